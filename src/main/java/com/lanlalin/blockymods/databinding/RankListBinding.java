/*
 * Connects an OverviewRankViewModel to the DataRecyclerView in the layout. The view model's
 * dataSource and itemBinding are passed, with fixed extra arguments, to a shared binding adapter.
 * No observable fields are registered, so only setViewModel or invalidateAll start a rebind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class RankListBinding extends OverviewRankBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.lanlalin.common.widget.rv.datarv.DataRecyclerView mboundView1;
    /**
     * Bits: 0x1 for the view model and 0x2 for full invalidation. Either one passes the single 0x3
     * mask in executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Both slots, the root (0) and the list (1), are left out here, and the constructor clears
        // their tags.
        sViewsWithIds = null;
    }

    public RankListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two slots: index 0 for the root ConstraintLayout and index 1 for the DataRecyclerView.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private RankListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0
        );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.lanlalin.common.widget.rv.datarv.DataRecyclerView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 makes the first pass call the adapter even before any view model is set.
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
        // 99 is the id that setViewModel reports through notifyPropertyChanged. Other ids return
        // false.
        if (99 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered with updateRegistration, so every field change is ignored and
        // returns false.
        switch (localFieldId) {
        }
        return false;
    }

    public void setViewModel(@Nullable com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(99);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock, so a view model set during the pass triggers
            // another.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankViewModel ViewModel = mViewModel;
        com.lanlalin.blockymods.view.activity.overviewrank.RankItemBinding ViewModelItemBinding = null;
        com.lanlalin.blockymods.view.activity.overviewrank.RankDataSource ViewModelDataSource = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null view model leaves both values null, and the adapter is still called with
                // nulls.
                if (ViewModel != null) {
                    // read viewModel.itemBinding
                    ViewModelItemBinding = ViewModel.itemBinding;
                    // read viewModel.dataSource
                    ViewModelDataSource = ViewModel.dataSource;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Every argument except dataSource and itemBinding is a constant, so only those two
            // can vary between passes.
            com.lanlalin.common.binding.adapter.DataRecyclerViewBindingAdapters.setDataRecyclerView(this.mboundView1, ViewModelDataSource, ViewModelItemBinding, com.lanlalin.common.widget.rv.datarv.LayoutManagers.linear(1, false), false, null, null, null, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
