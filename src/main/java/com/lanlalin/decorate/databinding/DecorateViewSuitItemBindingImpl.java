/*
 * Binds a SuitItemViewModel to a row of four views. Pending work is held in a bit mask:
 * setViewModel adds 0x1, a change on the registered price text field adds 0x2, and invalidateAll
 * sets 0x4. executeBindings runs after a rebind request and snapshots and clears the mask. With
 * 0x1 or 0x4 set, it redoes the icon, name, click listener and the slot-0 registration, and on any
 * pass it copies the current price text into priceText.
 */
package com.lanlalin.decorate.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.decorate.BR;

/**
 * Binding of decorate_view_suit_item: one row of a suit of the decorate lists (SuitItemViewModel) - its picture, name and price; a click runs the row's
 * click command.
 */
public class DecorateViewSuitItemBindingImpl extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @Nullable
    private com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel mViewModel;
    /** 0x1: the view model, 0x2: its price, 0x4: first bind. */
    private long mDirtyFlags = -1L;

    public DecorateViewSuitItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DecorateViewSuitItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Reserves slot 0, the only observed field, for the suit's price text.
        super(bindingComponent, root, 1);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.iconImage = (ImageView) bindings[1];
        this.iconImage.setTag(null);
        this.nameText = (TextView) bindings[2];
        this.nameText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // Resets the mask from its initial -1 to 0x4 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
            setViewModel((com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel) variable);
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        // The field is written outside the lock; only the mask update is synchronized.
        super.requestRebind();
    }

    @Nullable
    public com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Counts only whole-object changes of slot 0, the price text field; other fields or ids
        // return false and cause no rebind.
        if (localFieldId == 0 && fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.decorate.view.fragment.decorate.SuitItemViewModel vm = mViewModel;
        if (vm == null) {
            // With no view model, nothing is updated, the views keep what they showed, and the
            // mask is already cleared.
            return;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Re-pointing slot 0 at each new model's price text keeps price updates coming from
            // the model now shown.
            updateRegistration(0, vm.getPriceText());
            ImageViewBindingAdapters.loadImage(iconImage, vm.getItem() == null ? null : vm.getItem().getIconUrl());
            nameText.setText(vm.getItem() == null ? null : vm.getItem().getName());
            // The listener calls the click command of the vm captured in this pass; a new model
            // replaces it on its own pass.
            mboundView0.setOnClickListener(v -> vm.getClickCommand().execute());
        }
        // Runs even when only 0x2 is pending, so a price change updates just this text.
        priceText.setText(vm.getPriceText().get());
    }
}
