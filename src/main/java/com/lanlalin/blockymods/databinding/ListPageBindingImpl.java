/*
 * Binds a list page: a SmartRefreshLayout gets a refresh command with load-more turned off, and a
 * RecyclerView gets an adapter built from the DataListViewModel's item binding and item list plus
 * an ItemAdapter. Setters and the observed view model record what changed as bits in mDirtyFlags
 * (0x1 view model, 0x2 item adapter, 0x4 full invalidation) and request a rebind. executeBindings
 * then takes and clears those bits under the lock and re-applies only the bindings whose masks
 * they hit.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

public class ListPageBindingImpl extends DataListBinding10  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that need an id but carry no expression; pageLoadingView lands at index 3 of the
        // bindings array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout mboundView1;

    public ListPageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 4-slot array: 0 the root FrameLayout, 1 the refresh layout, 2 the
        // RecyclerView, 3 the loading view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot, used by the view model that setViewModel registers.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x4 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone still matches the 0x7 and 0x5 masks, so every
                // binding is re-applied, including the load-more one that only 0x4 triggers.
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
        // Only ids 8 and 186 are taken; any other id leaves the binding untouched and returns
        // false.
        if (8 == variableId) {
            setItemViewModel((com.lanlalin.center.adapter.ItemAdapter) variable);
        }
        else if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItemViewModel(@Nullable com.lanlalin.center.adapter.ItemAdapter ItemViewModel) {
        // The adapter is not registered for observation, so changes inside it never mark this
        // binding dirty; this setter does.
        this.mItemViewModel = ItemViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Puts the model in slot 0 so its property changes come back through onFieldChange.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
        // Only fieldId 0 counts, marking the same bit as setViewModel; other ids return false and
        // cause no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives mid-bind sets fresh bits for
        // the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        java.util.List viewModelItems = null;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = mViewModel;
        com.lanlalin.center.adapter.ItemAdapter itemViewModel = mItemViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Example: after only setItemViewModel the flags are 0x2; 0x2 & 0x5 is 0, so the
                // refresh command is neither read nor re-applied, while 0x2 & 0x7 still re-sets
                // the adapter.
                if ((dirtyFlags & 0x5L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        }
                }

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.getItemViewModelList()
                    viewModelItems = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only on a pass that includes 0x4, from construction or invalidateAll, and
            // always passes false.
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.mboundView1, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.mboundView1, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no view model the item binding and list stay null and are passed through as
            // null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, itemViewModel, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
