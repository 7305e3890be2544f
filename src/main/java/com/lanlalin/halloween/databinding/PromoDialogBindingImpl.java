package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.halloween.BR;
import com.lanlalin.halloween.view.dialog.OnePurchaseGifDialog;

/**
 * Binds OnePurchaseGifDialog (event_dialog_one_purchase_gif): the reward's animation (gifUri) in
 * ivBackground, which closes the dialog when tapped.
 */
public class PromoDialogBindingImpl extends PromoDialogBinding {

    private long mDirtyFlags = -1L;

    public PromoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, null));
    }

    private PromoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1]);
        ((View) bindings[0]).setTag(null);
        ivBackground.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.viewModel == variableId) {
            setViewModel((OnePurchaseGifDialog) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable OnePurchaseGifDialog viewModel) {
        this.mViewModel = viewModel;
        invalidateAll();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0) {
                return;
            }
            mDirtyFlags = 0;
        }
        OnePurchaseGifDialog viewModel = mViewModel;
        ImageViewBindingAdapters.loadImage(ivBackground, viewModel == null ? null : viewModel.getGifUri());
        ViewBindingAdapters.clickCommand(ivBackground, viewModel == null ? null : viewModel.getOnCloseCommand(), false, 0);
    }
}
