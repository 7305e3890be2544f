/*
 * Binds a ChestPreviewDialog onto an item layout: two constraint layouts, a painting view, an
 * image view, and the title and content text views. Setting the dialog marks bit 0x20. Each of
 * five observable fields of the dialog is registered under a local id, and a change to it marks
 * one bit through onFieldChange. executeBindings takes the bits under the lock, recomputes only
 * the groups whose masks they hit, and writes the results to the painting view, the two text views
 * and the close-click handlers.
 */
package com.lanlalin.newvip.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.view.widget.PaintingView;
import com.lanlalin.center.view.widget.PaintingViewKt;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog;

public class ChestPreviewItemBindingImpl extends ChestPreviewItemBinding {

    /**
     * There are no includes. The id table maps the two background views, which are not bound to
     * any value, to array slots 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_top, 6);
        sViewsWithIds.put(R.id.v_bg_bottom, 7);
    }

    @NonNull
    private final ConstraintLayout container0;
    @NonNull
    private final ConstraintLayout container1;
    @NonNull
    private final PaintingView paintingView;
    @NonNull
    private final ImageView imageView;

    /**
     * mapBindings builds an 8-slot view array: slots 0 to 5 come from binding tags, and slots 6
     * and 7 come from sViewsWithIds.
     */
    public ChestPreviewItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ChestPreviewItemBindingImpl(DataBindingComponent bindingComponent, View root, 
            Object[] bindings) {
        // 5 observable fields can be tracked, matching local ids 0 to 4. Slot 4 becomes titleView,
        // slot 3 contentView, slot 7 topView and slot 6 bottomView.
        super(bindingComponent, root, 5
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (View) bindings[7]
            , (View) bindings[6]
            );
        this.container0 = (ConstraintLayout) bindings[0];
        // Each tag is cleared once its view is cached, since the tags only served to find the view
        // in mapBindings.
        this.container0.setTag(null);
        this.container1 = (ConstraintLayout) bindings[1];
        this.container1.setTag(null);
        this.paintingView = (PaintingView) bindings[2];
        this.paintingView.setTag(null);
        this.imageView = (ImageView) bindings[5];
        this.imageView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // The first bind is a full one: invalidateAll overwrites the all-ones start value with
        // 0x40.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.chestPreview == variableId) {
            setChestPreview((ChestPreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChestPreview(@Nullable ChestPreviewDialog ChestPreview) {
        this.chestPreview = ChestPreview;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chestPreview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onValue0Changed((ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onValue1Changed((ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSpannedChanged((ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onSubtitleChanged((ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    /**
     * Like the four handlers after it, this reacts only to BR._all, the id that
     * ObservableField.set notifies with. It sets its bit and returns true so a rebind is
     * scheduled.
     */
    private boolean onValue0Changed(ObservableField<Integer> ChestPreviewQuantity, 
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onValue1Changed(ObservableField<Integer> ChestPreviewRarity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onSpannedChanged(ObservableField<Spanned> ChestPreviewDescription, 
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 3 carries the imageUrl field, so bit 0x8 only reaches the painting view group through
     * mask 0x6b.
     */
    private boolean onSubtitleChanged(ObservableField<java.lang.String> ChestPreviewSubtitle,
            int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Id 4 carries the getTitle field, and its bit 0x10 only reaches the 0x70 group that fills
     * contentView.
     */
    private boolean onTitleChanged(ObservableField<java.lang.String> ChestPreviewTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Taking and zeroing the bits in one locked step means a change that lands mid-bind sets
        // new bits and triggers another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<java.lang.Integer> ChestPreviewQuantity = null;
        Integer ChestPreviewQuantityGet = null;
        ObservableField<Integer> ChestPreviewRarity = null;
        Integer ChestPreviewRarityGet = null;
        ObservableField<Spanned> ChestPreviewDescription = null;
        Spanned ChestPreviewDescriptionGet = null;
        // A single read of the dialog keeps all groups consistent within this pass.
        ChestPreviewDialog ChestPreview = chestPreview;
        ObservableField<String> ChestPreviewSubtitle = null;
        java.lang.String ChestPreviewSubtitleGet = null;
        ReplyCommand ChestPreviewCloseCommand = null;
        ObservableField<String> ChestPreviewImageUrl = null;
        java.lang.String ChestPreviewImageUrlGet = null;

        // Any of bits 0 to 6 enters this block. The sub-masks each add 0x20 and 0x40 to the bits
        // of the fields they read.
        if ((dirtyFlags & 0x7fL) != 0) {


            // Example: a rarity change sets 0x2. Since 0x2 & 0x6b is nonzero, the painting view is
            // rebound, while 0x2 & 0x64 and 0x2 & 0x70 are zero, so neither text view is touched.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (ChestPreview != null) {
                        // read ChestPreview.quantity
                        ChestPreviewQuantity = ChestPreview.getQuantity();
                        // read ChestPreview.rarity
                        ChestPreviewRarity = ChestPreview.getRarity();
                        // read ChestPreview.imageUrl
                        ChestPreviewImageUrl = ChestPreview.getImageUrl();
                    }
                    // Re-registering points the listeners at the current dialog's fields. A null
                    // field, as happens with no dialog, removes the listener for that id.
                    updateRegistration(0, ChestPreviewQuantity);
                    updateRegistration(1, ChestPreviewRarity);
                    updateRegistration(3, ChestPreviewImageUrl);


                    if (ChestPreviewQuantity != null) {
                        // read ChestPreview.quantity.get()
                        ChestPreviewQuantityGet = ChestPreviewQuantity.get();
                    }
                    if (ChestPreviewRarity != null) {
                        // read ChestPreview.rarity.get()
                        ChestPreviewRarityGet = ChestPreviewRarity.get();
                    }
                    if (ChestPreviewImageUrl != null) {
                        // read ChestPreview.imageUrl.get()
                        ChestPreviewImageUrlGet = ChestPreviewImageUrl.get();
                    }
            }
            // Mask 0x64 adds the description bit 0x4 to the two shared bits.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (ChestPreview != null) {
                        // read ChestPreview.description
                        ChestPreviewDescription = ChestPreview.getDescription();
                    }
                    updateRegistration(2, ChestPreviewDescription);


                    if (ChestPreviewDescription != null) {
                        // read ChestPreview.description.get()
                        ChestPreviewDescriptionGet = ChestPreviewDescription.get();
                    }
            }
            // The close command has no bit of its own because it is not observable. Only a new
            // dialog or a full refresh re-reads it.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (ChestPreview != null) {
                        // read ChestPreview.closeCommand
                        ChestPreviewCloseCommand = ChestPreview.getCloseCommand();
                    }
            }
            // Mask 0x70 adds bit 0x10 of the getTitle field to the shared bits.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (ChestPreview != null) {
                        // read ChestPreview.title
                        ChestPreviewSubtitle = ChestPreview.getTitle();
                    }
                    updateRegistration(4, ChestPreviewSubtitle);


                    if (ChestPreviewSubtitle != null) {
                        // read ChestPreview.title.get()
                        ChestPreviewSubtitleGet = ChestPreviewSubtitle.get();
                    }
            }
        }
        // The same command, or null when there is no dialog, is attached to both containers and
        // the image view.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewBindingAdapters.clickCommand(this.container0, ChestPreviewCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.container1, ChestPreviewCloseCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.imageView, ChestPreviewCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // Null unwrapped values are passed through as they are, together with the literal 2
            // and two null arguments.
            PaintingViewKt.settingPaintingView(this.paintingView, 2, ChestPreviewQuantityGet, ChestPreviewRarityGet, ChestPreviewImageUrlGet, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The description text goes to titleView, and the getTitle value goes to contentView
            // below.
            TextViewBindingAdapter.setText(this.titleView, ChestPreviewDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            TextViewBindingAdapter.setText(this.contentView, ChestPreviewSubtitleGet);
        }
    }
    /**
     * The starting value of all ones is replaced by 0x40 in the constructor. The mapping below
     * names each bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): chestPreview.quantity
        flag 1 (0x2L): chestPreview.rarity
        flag 2 (0x4L): chestPreview.description
        flag 3 (0x8L): chestPreview.imageUrl
        flag 4 (0x10L): chestPreview.title
        flag 5 (0x20L): chestPreview
        flag 6 (0x40L): null
    flag mapping end*/
}
