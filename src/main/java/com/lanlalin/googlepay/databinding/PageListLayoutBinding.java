/*
 * Binds a PageListViewModel to a RelativeLayout that holds a SmartRefreshLayout and a
 * RecyclerView, wiring the list adapter and the refresh and load-more commands. setViewModel or a
 * whole-object change notification sets bit 0x1, invalidateAll sets 0x2, and executeBindings takes
 * and clears both under the lock. Bit 0x2 alone also drives the item decoration, so the decoration
 * is applied when the binding is created or fully invalidated, not when only the view model
 * changes.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.googlepay.BindingVariables;

import java.util.List;

public class PageListLayoutBinding extends PageListBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PageListLayoutBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Expects three tagged views: 0 the root, 1 the refresh layout and 2 the RecyclerView,
        // cast in that order by the constructor below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PageListLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all pending bits with 0x2, so the next pass both re-reads the view
                // model and reapplies the item decoration.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel) {
        // Slot 0 is the only observable slot, matching the count of 1 passed to the superclass.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) object, fieldId);
        }
        return false;
            }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel, int fieldId) {
        // Field id 0 is the whole-object change id; a notification naming one property falls
        // through and returns false.
        if (fieldId == BindingVariables.viewModelChange) {
            synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    return true;
            }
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
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        com.lanlalin.common.widget.rv.pagerv.PageListViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        List viewModelItems = null;

        // Bits 0x1 and 0x2 both lead here, so a view-model change and a full invalidation rebuild
        // the adapter and commands alike; with a null view model all four values stay null and are
        // still passed on.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.getItemViewModelList()
                    viewModelItems = viewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItems, null, null, null, null);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        // Runs only for bit 0x2, so after setViewModel alone (0x1) the decoration is not added
        // again.
        if ((dirtyFlags & 0x2L) != 0) {
                com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, com.lanlalin.googlepay.R.color.borderLineColor, 1, 0, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
