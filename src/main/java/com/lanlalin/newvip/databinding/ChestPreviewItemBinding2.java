/*
 * Concrete data binding that fills a chest preview panel from a ChestPreviewDialog. The
 * constructor finds the views, clears their tags and calls invalidateAll. The setter and the field
 * listeners only set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * dialog's observable fields, re-registers a listener on each one, and updates only the views
 * whose bit groups are dirty. Quantity, rarity and image URL feed the painting view. The
 * description goes to titleView and getTitle goes to contentView. One close command is attached to
 * both layouts and the icon.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.newvip.BindingVariableIds;
import com.lanlalin.newvip.R;
import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog;

public class ChestPreviewItemBinding2 extends ChestPreviewPanelBinding  {

    /**
     * No included layouts. The two background views have an id but no binding tag, so they get
     * fixed slots 6 and 7, where mapBindings can find them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bg_top, 6);
        sViewsWithIds.put(R.id.v_bg_bottom, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout topLayout;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout bottomLayout;
    @NonNull
    private final com.lanlalin.center.view.widget.PaintingView paintingView;
    @NonNull
    private final android.widget.ImageView iconView;

    /**
     * mapBindings walks the root and fills an 8-entry array. Slots 0 to 5 come from binding tags
     * and slots 6 and 7 from the id table above.
     */
    public ChestPreviewItemBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChestPreviewItemBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 5 is the number of observable slots (0 to 4) used by updateRegistration. The two text
        // views come from slots 4 and 3, and the backgrounds from slots 7 and 6.
        super(bindingComponent, root, 5
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[6]
            );
        this.topLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // mapBindings uses each view's binding tag only to find the view, so the tag is cleared
        // once the reference is held.
        this.topLayout.setTag(null);
        this.bottomLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.bottomLayout.setTag(null);
        this.paintingView = (com.lanlalin.center.view.widget.PaintingView) bindings[2];
        this.paintingView.setTag(null);
        this.iconView = (android.widget.ImageView) bindings[5];
        this.iconView.setTag(null);
        this.titleView.setTag(null);
        this.contentView.setTag(null);
        setRootTag(root);
        // The field starts with every bit set, and this replaces it with the invalidate bit, so
        // the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is the invalidate-all bit. Every group mask in executeBindings contains it,
                // so the next pass refreshes all views.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any leftover bit means work is waiting. executeBindings clears them all at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the viewModel id is taken. Any other id returns false, so the caller knows this
        // binding has no such variable.
        if (BindingVariableIds.viewModel == variableId) {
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
            // 0x20 marks the dialog as replaced, and every group mask contains it. The dialog
            // object itself is never registered as an observable, so only this setter,
            // invalidateAll or a change in one of its observed fields causes a rebind.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BindingVariableIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots are those assigned in executeBindings: 0 getQuantity, 1 getRarity, 2
        // getDescription, 3 getImageUrl, 4 getTitle. They map to bits 0x1 through 0x10. The
        // handler names do not match the fields, so the image URL in slot 3 lands in
        // onLabelChanged.
        switch (localFieldId) {
            case 0 :
                return onPrimaryValueChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onCountChanged((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onSpannedChanged((androidx.databinding.ObservableField<android.text.Spanned>) object, fieldId);
            case 3 :
                return onLabelChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onDescriptionChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onPrimaryValueChanged(androidx.databinding.ObservableField<java.lang.Integer> ChestPreviewPrimaryValue, int fieldId) {
        // Only a notification with field id _all marks the slot dirty and returns true, which asks
        // for a rebind. Any other id is ignored.
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(androidx.databinding.ObservableField<java.lang.Integer> ChestPreviewCount, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onSpannedChanged(androidx.databinding.ObservableField<android.text.Spanned> ChestPreviewSpanned, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onLabelChanged(androidx.databinding.ObservableField<java.lang.String> ChestPreviewLabel, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onDescriptionChanged(androidx.databinding.ObservableField<java.lang.String> ChestPreviewDescription, int fieldId) {
        if (fieldId == BindingVariableIds._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock. A change that arrives while binding runs
        // then sets bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.Integer> chestPreviewPrimaryValue = null;
        java.lang.Integer chestPreviewPrimaryValueGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> chestPreviewCloseCommand = null;
        java.lang.String chestPreviewImageUrlGet = null;
        java.lang.String chestPreviewLabelGet = null;
        android.text.Spanned chestPreviewTitleGet = null;
        java.lang.Integer chestPreviewCountGet = null;
        androidx.databinding.ObservableField<android.text.Spanned> chestPreviewTitle = null;
        androidx.databinding.ObservableField<java.lang.String> chestPreviewLabel = null;
        androidx.databinding.ObservableField<java.lang.String> chestPreviewImageUrl = null;
        androidx.databinding.ObservableField<java.lang.Integer> chestPreviewCount = null;
        com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog chestPreview = this.chestPreview;

        // 0x6b is 0x40, 0x20, 0x8, 0x2 and 0x1 together: invalidate, a new dialog, or a change in
        // the image URL, rarity or quantity field.
        if ((dirtyFlags & 0x6bL) != 0) {
                if (chestPreview != null) {
                    // read ChestPreview.primary_value
                    chestPreviewPrimaryValue = chestPreview.getQuantity();
                    // read ChestPreview.count
                    chestPreviewCount = chestPreview.getRarity();
                    // read ChestPreview.image_url
                    chestPreviewImageUrl = chestPreview.getImageUrl();
                }
                // Each slot's listener moves to the field just read. With a null dialog the fields
                // are null and the slots hold no listener.
                updateRegistration(0, chestPreviewPrimaryValue);
                updateRegistration(1, chestPreviewCount);
                updateRegistration(3, chestPreviewImageUrl);


                // With a null dialog or null fields, the values stay null and are passed on that
                // way to settingPaintingView.
                if (chestPreviewPrimaryValue != null) {
                    // read ChestPreview.primary_value.get()
                    chestPreviewPrimaryValueGet = chestPreviewPrimaryValue.get();
                }
                if (chestPreviewCount != null) {
                    // read ChestPreview.count.get()
                    chestPreviewCountGet = chestPreviewCount.get();
                }
                if (chestPreviewImageUrl != null) {
                    // read ChestPreview.image_url.get()
                    chestPreviewImageUrlGet = chestPreviewImageUrl.get();
                }
        }
        // 0x64 is 0x40, 0x20 and 0x4: the description field in slot 2, whose value later becomes
        // titleView's text.
        if ((dirtyFlags & 0x64L) != 0) {
                if (chestPreview != null) {
                    // read ChestPreview.description
                    chestPreviewTitle = chestPreview.getDescription();
                }
                updateRegistration(2, chestPreviewTitle);


                if (chestPreviewTitle != null) {
                    // read ChestPreview.description.get()
                    chestPreviewTitleGet = chestPreviewTitle.get();
                }
        }
        // The close command is a plain getter with no listener, so it is re-read only on
        // invalidate or when a new dialog is set.
        if ((dirtyFlags & 0x60L) != 0) {
                if (chestPreview != null) {
                    // read ChestPreview.close_command
                    chestPreviewCloseCommand = chestPreview.getCloseCommand();
                }
        }
        // 0x70 is 0x40, 0x20 and 0x10: the getTitle field in slot 4, whose value becomes
        // contentView's text.
        if ((dirtyFlags & 0x70L) != 0) {
                if (chestPreview != null) {
                    // read ChestPreview.label
                    chestPreviewLabel = chestPreview.getTitle();
                }
                updateRegistration(4, chestPreviewLabel);


                if (chestPreviewLabel != null) {
                    // read ChestPreview.label.get()
                    chestPreviewLabelGet = chestPreviewLabel.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x60L) != 0) {

            // All three views get the same command. With a null dialog, null is passed.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.topLayout, chestPreviewCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.bottomLayout, chestPreviewCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.iconView, chestPreviewCloseCommand, false, 0);
        }
        // Example: if only the rarity field fires, bit 0x2 is set. 0x2 & 0x6b is non-zero, so the
        // painting view is rebound. The 0x64, 0x70 and 0x60 checks are zero, so both texts and the
        // click commands are left alone.
        if ((dirtyFlags & 0x6bL) != 0) {

            com.lanlalin.center.view.widget.PaintingViewKt.settingPaintingView(this.paintingView, 2, chestPreviewPrimaryValueGet, chestPreviewCountGet, chestPreviewImageUrlGet, null, null);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, chestPreviewTitleGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.contentView, chestPreviewLabelGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
