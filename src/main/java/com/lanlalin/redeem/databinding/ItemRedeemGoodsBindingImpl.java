/*
 * Binds one goods item view to a GoodsScreenDialog without observable tracking, so the view is
 * refreshed only when setItemViewModel, setVariable or invalidateAll marks it dirty.
 * executeBindings reads the URL, name, placeholder, two commands and the avatar flag in one pass
 * and applies them together. The avatar flag decides whether the plain background image or the
 * avatar layout is shown, and the same URL feeds both.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;

public class ItemRedeemGoodsBindingImpl extends ItemRedeemGoodsBinding  {

    /**
     * There are no includes and no views found only by id, so mapBindings finds all six slots by
     * binding tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    public ItemRedeemGoodsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ItemRedeemGoodsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the root ConstraintLayout, kept here because the parent declares no field for
        // it; slots 1 to 5 fill the parent's fields. The local field count of 0 means no
        // observable slots.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (com.lanlalin.center.view.widget.AvatarLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[1]
            );
        this.ivIcon.setTag(null);
        this.ivBackground.setTag(null);
        this.avatarLayout.setTag(null);
        this.layoutRoot = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.layoutRoot.setTag(null);
        this.tvName.setTag(null);
        this.viewClick.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x2 is the full-refresh bit. executeBindings tests only 0x3, so this bit and the view-model
     * bit 0x1 produce the same complete rebind.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        if (BindingIds.viewModel == variableId) {
            setItemViewModel((com.lanlalin.redeem.view.goods.GoodsScreenDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The item is not registered as an observable, so later changes inside it appear only after
     * another set or invalidateAll.
     */
    @Override
    public void setItemViewModel(@Nullable com.lanlalin.redeem.view.goods.GoodsScreenDialog ItemViewModel) {
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    /**
     * Nothing is ever registered, so no slot can report a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    /**
     * Snapshots and clears the dirty bits under the lock. With a null item every read keeps its
     * default: the name becomes null, the commands are unbound, the placeholder is 0 and isAvatar
     * is false, which shows the background and hides the avatar.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        int viewModelIsAvatarViewINVISIBLEViewVISIBLE = 0;
        int viewModelIsAvatarViewVISIBLEViewGONE = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelImageUrl = null;
        java.lang.String textViewNameName = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelOnCloseCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.Object> viewModelClickCommand = null;
        com.lanlalin.redeem.view.goods.GoodsScreenDialog itemViewModel = mItemViewModel;
        boolean viewModelIsAvatar = false;
        int viewModelPlaceholderResId = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                if (itemViewModel != null) {
                    // read itemViewModel.imageUrl
                    viewModelImageUrl = itemViewModel.getUri();
                    // read itemViewModel.name
                    textViewNameName = itemViewModel.getName();
                    // read itemViewModel.placeholderResId
                    viewModelPlaceholderResId = itemViewModel.getPicResId();
                    // read itemViewModel.onCloseCommand
                    viewModelOnCloseCommand = itemViewModel.getOnCloseCommand();
                    // read itemViewModel.clickCommand
                    viewModelClickCommand = itemViewModel.getConfirmCommand();
                    // read itemViewModel.isAvatar
                    viewModelIsAvatar = itemViewModel.isAvatar();
                }
            // Records in the local flags which branch each visibility expression takes: 0x28 (bits
            // 3 and 5) when isAvatar is true, 0x14 (bits 2 and 4) when it is false.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelIsAvatar) {
                        dirtyFlags |= 0x28L;
                }
                else {
                        dirtyFlags |= 0x14L;
                }
            }


                // read itemViewModel.isAvatar ? View.INVISIBLE : View.VISIBLE
                viewModelIsAvatarViewINVISIBLEViewVISIBLE = ((viewModelIsAvatar) ? (android.view.View.INVISIBLE) : (android.view.View.VISIBLE));
            // read itemViewModel.isAvatar ? View.VISIBLE : View.GONE
            viewModelIsAvatarViewVISIBLEViewGONE = ((viewModelIsAvatar) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.ivIcon, viewModelOnCloseCommand, false, 0);
            // For an avatar item the background becomes INVISIBLE rather than GONE, so it keeps
            // its layout space while the avatar layout becomes VISIBLE. Otherwise the avatar is
            // GONE.
            this.ivBackground.setVisibility(viewModelIsAvatarViewINVISIBLEViewVISIBLE);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.ivBackground, viewModelPlaceholderResId, viewModelImageUrl, 0, 0, false, false, false, false, 0f, false, null);
            this.avatarLayout.setVisibility(viewModelIsAvatarViewVISIBLEViewGONE);
            com.lanlalin.center.binding.adapter.AvatarLayoutBindingAdapters.setAvatarImageView(this.avatarLayout, viewModelImageUrl, null, 0, 0, 0, false, 0, null, false);
            // The root and the icon share the close command, while only viewClick carries the
            // confirm command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.layoutRoot, viewModelOnCloseCommand, false, 0);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, textViewNameName);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.viewClick, viewModelClickCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemViewModel
        flag 1 (0x2L): null
        flag 2 (0x4L): itemViewModel.isAvatar ? View.INVISIBLE : View.VISIBLE == false
        flag 3 (0x8L): itemViewModel.isAvatar ? View.INVISIBLE : View.VISIBLE == true
        flag 4 (0x10L): itemViewModel.isAvatar ? View.VISIBLE : View.GONE == false
        flag 5 (0x20L): itemViewModel.isAvatar ? View.VISIBLE : View.GONE == true
    flag mapping end*/
}
