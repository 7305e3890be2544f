/*
 * Connects a DataListViewModel to a single RecyclerView. setViewModel stores the model, observes
 * it as local field 0 and marks it dirty, and executeBindings passes the model's itemBinding and
 * item list to BindingRecyclerViewAdapters.setAdapter. In mDirtyFlags, bit 0x1 means the model was
 * set or reported a change, and bit 0x2 means a full invalidation. The single mask 0x3 therefore
 * reruns the adapter setup in either case.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.halloween.HalloweenConstants;

public class DataRecyclerBindingImpl extends DataListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    /**
     * Starts at -1, with every bit set, so hasPendingBindings reports true even before the
     * constructor's invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public DataRecyclerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets one slot, which holds only the RecyclerView at index 0; there are no
        // included layouts and no id lookups.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private DataRecyclerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves only observable id 0, which setViewModel uses to
        // observe the view model itself.
        super(bindingComponent, root, 1
                , (androidx.recyclerview.widget.RecyclerView) bindings[0]
        );
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the value rather than OR-ing it, because 0x2 alone already falls inside the
            // 0x3 mask that executeBindings checks.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (HalloweenConstants.SECONDARY_CODE == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Registering under id 0 makes later change notifications from this model arrive in
        // onFieldChange as localFieldId 0. A null model leaves nothing to observe.
        updateRegistration(0, ViewModel);
        this.mDataListViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(HalloweenConstants.SECONDARY_CODE);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        // Only a change id equal to HalloweenConstants.NONE_CODE dirties the binding and returns
        // true; any other id is ignored and returns false.
        if (fieldId == HalloweenConstants.NONE_CODE) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared under the lock, so a change that arrives during this
        // pass sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BaseListViewModel viewModel = mDataListViewModel;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBindingItemBinding = null;
        java.util.List viewModelItemViewModelList = null;

        //update recyclerView
        if ((dirtyFlags & 0x3L) != 0) {

            // With no view model, both values stay null and setAdapter still runs with nulls, so a
            // cleared model reaches the RecyclerView as well.
            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBindingItemBinding = viewModel.itemBinding;
                // read viewModel.itemViewModelList
                viewModelItemViewModelList = viewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBindingItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
    }
}
