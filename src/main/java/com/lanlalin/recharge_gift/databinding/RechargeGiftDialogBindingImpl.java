/*
 * Binds a GoodsGiftDialog to the dialog layout using two dirty bits. Bit 0x1 marks a replaced view
 * model and bit 0x2 marks a full invalidation. No observable fields are registered, so the views
 * refresh only when setViewModel is called or the binding is invalidated. executeBindings reads
 * every getter of the view model in one group and writes them to the views: images, texts,
 * visibility and three click commands.
 */
package com.lanlalin.recharge_gift.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge_gift.BR;

public class RechargeGiftDialogBindingImpl extends RechargeGiftDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    private static final android.util.SparseIntArray viewIds;

    static {
        includedLayouts = null;
        // With no id map, mapBindings finds every view through its binding tag.
        viewIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // dirty flag
    private long dirtyFlags = -1;

    public RechargeGiftDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, indexes 0 to 5. Slot 0 is the root ConstraintLayout, which is kept privately.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewIds));
    }

    private RechargeGiftDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because nothing is observed, which matches the empty switch
        // in onFieldChange.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[3]
                , (android.widget.TextView) bindings[5]
                , (com.lanlalin.center.view.widget.StrokeTextView) bindings[4]
                , (android.view.View) bindings[1]
        );
        this.backgroundImage.setTag(null);
        this.iconImage.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        this.confirmText.setTag(null);
        this.divider.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is part of mask 0x3, so invalidation reruns the single binding group.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted, and any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((com.lanlalin.recharge_gift.view.dialog.GoodsGiftDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.recharge_gift.view.dialog.GoodsGiftDialog ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 is also inside mask 0x3, so replacing the view model rewrites every view.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No listener ids were registered, so no field change can mark this binding dirty.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelImageUrlGet = null;
        java.lang.String viewModelTitleGet = null;
        boolean viewModelDescriptionEmpty = false;
        int viewModelVisible = 0;
        int viewModelImageResIdUnboxed = 0;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelConfirmCommand = null;
        com.lanlalin.recharge_gift.view.dialog.GoodsGiftDialog viewModel = this.viewModel;
        java.lang.Integer viewModelImageResId = null;
        android.text.Spanned viewModelDescription = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelOnCloseCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {


                // When the view model is null, the defaults stay in place: null texts and
                // commands, image resource 0 after unboxing, and a description that is visible,
                // because the empty flag stays false.
                if (viewModel != null) {
                    // read viewModel.getDescription()
                    viewModelDescription = viewModel.getGetDescription();
                    // read viewModel.getTitle()
                    viewModelTitleGet = viewModel.getGetTitle();
                    // read viewModel.getImageResId()
                    viewModelImageResId = viewModel.getGetImageResId();
                    // read viewModel.getOnCloseCommand()
                    viewModelOnCloseCommand = viewModel.getOnCloseCommand();
                    // read viewModel.isDescriptionEmpty()
                    viewModelDescriptionEmpty = viewModel.isDescriptionEmpty();
                    // read viewModel.getImageUrl()
                    viewModelImageUrlGet = viewModel.getGetImageUrl();
                    // read viewModel.getConfirmCommand()
                    viewModelConfirmCommand = viewModel.getGetConfirmCommand();
                }
                if ((dirtyFlags & 0x3L) != 0) {
                    // The branch records which side of the description-empty choice was taken, as
                    // bits in the local copy.
                    if (viewModelDescriptionEmpty) {
                        // read viewModel.isDescriptionEmpty() ? View.GONE: View.VISIBLE
                            dirtyFlags |= 0x8L;
                    }
                    else {
                        // read viewModel.isDescriptionEmpty() ? View.GONE: View.VISIBLE
                            dirtyFlags |= 0x4L;
                    }
                }


                // read viewModel.isDescriptionEmpty() ? View.GONE: View.VISIBLE
                viewModelVisible = ((viewModelDescriptionEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));


                // read safeUnbox(viewModel.getImageResId())
                viewModelImageResIdUnboxed = androidx.databinding.ViewDataBinding.safeUnbox(viewModelImageResId);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.backgroundImage, viewModelOnCloseCommand, false, 0);
            // The loader receives both the unboxed resource id and the image URL, with every other
            // option fixed.
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.iconImage, viewModelImageResIdUnboxed, viewModelImageUrlGet, 0, 0, false, false, false, false, 0f, false, null);
            // The close command is attached to both the background image and the root layout, so
            // clicking either one runs it.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelOnCloseCommand, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelDescription);
            // The description is written into titleText, and the view is hidden with View.GONE
            // when isDescriptionEmpty reports true.
            this.titleText.setVisibility(viewModelVisible);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.confirmText, viewModelTitleGet);
            // The confirm command is bound to clicks on the view held in the divider field.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.divider, viewModelConfirmCommand, false, 0);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): viewModel.isDescriptionEmpty() ? View.GONE: View.VISIBLE
        flag 3 (0x8L): viewModel.isDescriptionEmpty() ? View.GONE: View.VISIBLE
    flag mapping end*/
}
