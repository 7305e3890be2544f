/*
 * Binds one banner entry to a linear layout with a describe text view and an image view.
 * setViewModel stores and observes the model, and onFieldChange turns the model's change notices
 * into bits in mDirtyFlags. executeBindings copies and clears those bits while holding the lock on
 * this, then reads the model's item and writes its describe text and picture address into the
 * views.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.lanlalin.indiegame.view.dialog.gameintroduce.BannerItemViewModel;
import com.lanlalin.center.view.widget.MixtureTextView;

public class BannerItemBinding extends BannerBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout root;
    @NonNull
    private final MixtureTextView describeView;
    @NonNull
    private final ImageView picView;
    // one bit per dependency; set bits mark the bindings to re-evaluate
    private long mDirtyFlags = -1L;

    /**
     * Maps the inflated tree into a three-slot array: slot 0 is the root, 1 the describe view, 2
     * the image.
     */
    public BannerItemBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private BannerItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.describeView = (MixtureTextView) bindings[1];
        this.describeView.setTag(null);
        this.picView = (ImageView) bindings[2];
        this.picView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the full-refresh bit; it lies inside the 0x7 mask checked in
                // executeBindings, so a full pass refreshes both views even with no model set.
                mDirtyFlags = 0x4L;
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
        if (59 == variableId) {
            setViewModel((BannerItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BannerItemViewModel viewModel) {
        // Registering first moves the listener from the old model to the new one, or drops it on
        // null, so later property changes arrive through onFieldChange.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BannerItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(BannerItemViewModel viewModel, int fieldId) {
        // Field 0 reports a change to every property and sets the same bit as a new model; id 107
        // sets 0x2. Both fall under mask 0x7, so either one refreshes both views.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 107) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmDataPicUrl = null;
        java.lang.String vmDataDescribe = null;
        com.lanlalin.indiegame.view.dialog.gameintroduce.BannerItemViewModel vm = this.viewModel;
        com.lanlalin.greendao.entity.BannerPic vmData = null;

        // Any of the three bits triggers a full re-read. Example: a null model leaves vmData null,
        // so the text is set to null and loadImage receives a null address.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    vmData = vm.getItem();
                }


                if (vmData != null) {
                    vmDataPicUrl = vmData.getPicUrl();
                    vmDataDescribe = vmData.getDescribe();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.describeView.setText(vmDataDescribe);
            com.lanlalin.common.binding.adapter.ImageViewBindingAdapters.loadImage(this.picView, 0, vmDataPicUrl, 0, 0, false, false, false, false, 0f, null);
        }
    }
}
