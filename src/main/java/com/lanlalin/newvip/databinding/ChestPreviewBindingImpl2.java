/*
 * Binds a chest preview dialog object onto a layout made of two constraint layouts, a painting
 * view, an image view and two text views. The dialog arrives through setVariable or setViewModel,
 * which mark bit 0x20. Each observable field the dialog exposes is registered under a local id
 * from 0 to 4, and onFieldChange marks that field's own bit when the field changes.
 * executeBindings takes and clears the dirty bits under the object lock, reads only the values
 * whose bits are set, and pushes them to the views. A change to one field therefore refreshes only
 * the views that depend on it.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.BR;
import com.lanlalin.newvip.R;

public class ChestPreviewBindingImpl2 extends ChestPreviewBaseBinding {

    /**
     * There are no included layouts. The id table lets mapBindings place the two background views,
     * which get no bound value here, at array slots 6 and 7.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_top, 6);
        sViewsWithIds.put(R.id.v_bg_bottom, 7);
    }
    /**
     * These views are kept only by this class; the text and background views are handed to the
     * base constructor instead.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout container1;
    @NonNull
    private final com.lanlalin.center.view.widget.PaintingView paintingView;
    @NonNull
    private final android.widget.ImageView imageView;

    /**
     * mapBindings collects the layout's 8 views into one array, with slots 0 to 5 found by their
     * binding tags and slots 6 and 7 found through sViewsWithIds.
     */
    public ChestPreviewBindingImpl2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChestPreviewBindingImpl2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable fields this binding can listen to, matching the local ids
        // 0 to 4 used by updateRegistration and onFieldChange. Slots 4 and 3 become the two text
        // views.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.container0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate the views during mapBindings, so each one is cleared once
        // its view is cached.
        this.container0.setTag(null);
        this.container1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.container1.setTag(null);
        this.paintingView = (com.lanlalin.center.view.widget.PaintingView) bindings[2];
        this.paintingView.setTag(null);
        this.imageView = (android.widget.ImageView) bindings[5];
        this.imageView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        // Forces a first full bind: invalidateAll replaces the all-ones start value with 0x40, a
        // bit that every group mask in executeBindings includes.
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
            setViewModel((com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog ChestPreview) {
        this.viewModel = ChestPreview;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.chestPreview);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from a registered observable by its local id, as wired in
        // executeBindings: 0 quantity, 1 rarity, 2 description, 3 imageUrl, 4 the field returned
        // by getTitle. An unknown id returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onValue0Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onValue1Changed((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSpannedChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onSubtitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler reacts only to a whole-value change (BR._all, which ObservableField.set sends)
     * and marks its own bit. Returning true lets the base class schedule a rebind; any other field
     * id is ignored.
     */
    private boolean onValue0Changed(androidx.databinding.ObservableField<java.lang.Integer> ChestPreviewQuantity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onValue1Changed(androidx.databinding.ObservableField<java.lang.Integer> ChestPreviewRarity, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpannedChanged(androidx.databinding.ObservableField<android.text.Spanned> ChestPreviewDescription, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3 is registered for the imageUrl field, so bit 0x8 only feeds the painting view
     * group.
     */
    private boolean onSubtitleChanged(androidx.databinding.ObservableField<java.lang.String> ChestPreviewSubtitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 4 is registered for the field that getTitle returns, and bit 0x10 feeds only the
     * 0x70 group that sets subtitleText.
     */
    private boolean onTitleChanged(androidx.databinding.ObservableField<java.lang.String> ChestPreviewTitle, int fieldId) {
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
        // The bits are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> ChestPreviewQuantity = null;
        java.lang.Integer ChestPreviewQuantityGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> ChestPreviewRarity = null;
        java.lang.Integer ChestPreviewRarityGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> ChestPreviewDescription = null;
        android.text.Spanned ChestPreviewDescriptionGet = null;
        // The dialog is read once into a local so that every group below works on the same object.
        com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog ChestPreview = viewModel;
        androidx.databinding.ObservableField<java.lang.String> ChestPreviewSubtitle = null;
        java.lang.String ChestPreviewSubtitleGet = null;
        com.lanlalin.common.command.ReplyCommand ChestPreviewCloseCommand = null;
        androidx.databinding.ObservableField<java.lang.String> ChestPreviewImageUrl = null;
        java.lang.String ChestPreviewImageUrlGet = null;

        // 0x7f covers bits 0 to 6, so this block runs whenever anything is dirty. Each inner mask
        // is the field's own bit plus 0x20 (new dialog) and 0x40 (full refresh).
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x6b is 0x40|0x20|0x8|0x2|0x1, so quantity, rarity and imageUrl are fetched together
            // because the painting view takes all three. For example, a quantity change alone
            // (0x1) enters here but skips the 0x64 and 0x70 groups.
            if ((dirtyFlags & 0x6bL) != 0) {

                    if (ChestPreview != null) {
                        // read ChestPreview.quantity
                        ChestPreviewQuantity = ChestPreview.getQuantity();
                        // read ChestPreview.rarity
                        ChestPreviewRarity = ChestPreview.getRarity();
                        // read ChestPreview.imageUrl
                        ChestPreviewImageUrl = ChestPreview.getImageUrl();
                    }
                    // Registering the current fields moves the listeners to a new dialog's fields.
                    // With no dialog the fields are null, which drops the old listeners; the
                    // unwrapped values then stay null.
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
            // 0x64 is 0x40|0x20|0x4, so this group covers the description field alone.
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
            // The close command is not observable and has no bit of its own. It is re-read only
            // for a new dialog or a full refresh.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (ChestPreview != null) {
                        // read ChestPreview.closeCommand
                        ChestPreviewCloseCommand = ChestPreview.getCloseCommand();
                    }
            }
            // 0x70 is 0x40|0x20|0x10, so this group covers the field read through getTitle,
            // registered under id 4.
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
        // With no dialog the command is null, and null goes to all three click adapters.
        if ((dirtyFlags & 0x60L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.container0, ChestPreviewCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.container1, ChestPreviewCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.imageView, ChestPreviewCloseCommand, false, 0);
        }
        if ((dirtyFlags & 0x6bL) != 0) {

            // The painting view gets the literal 2, the three unwrapped values (any of which may
            // be null) and two null trailing arguments.
            com.lanlalin.center.view.widget.PaintingViewKt.settingPaintingView(this.paintingView, 2, ChestPreviewQuantityGet, ChestPreviewRarityGet, ChestPreviewImageUrlGet, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            // The description's Spanned value goes to titleText, while the getTitle field's value
            // goes to subtitleText below.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, ChestPreviewDescriptionGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleText, ChestPreviewSubtitleGet);
        }
    }
    /**
     * The field starts as all ones, but the constructor's invalidateAll replaces it with 0x40. The
     * bit meanings follow the mapping below.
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
