/*
 * Connects a DiffPageListViewModel to a paged list: its item binding and item list go to the
 * RecyclerView adapter, and its refresh and load-more commands go to the SmartRefreshLayout.
 * setViewModel registers the view model as local field 0, so a change notification with the
 * SummonBR.all id sets the same dirty bit as a new view model does. executeBindings then snapshots
 * and clears mDirtyFlags and rebinds all four values together. The PageLoadingView is only looked
 * up and never bound.
 */
package com.lanlalin.summon.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.pagerv.DiffPageListViewModel;
import com.lanlalin.summon.R;
import com.lanlalin.summon.SummonBR;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageLoadingRecyclerBinding extends PageLoadingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Only the loading view is found by id; slots 1 and 2 come from the binding tags of the
        // refresh layout and the RecyclerView, and slot 0 is the root.
        viewIdMap.put(R.id.pageLoadingView,3);
    }
    @NonNull
    private final RelativeLayout rootLayout;

    public PageLoadingRecyclerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    private PageLoadingRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single observable slot that setViewModel uses.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Marks bit 0x2 so the first pass binds the adapter and commands even before a view model
        // is set.
        invalidateAll();
    }

    /**
     * Overwrites instead of OR-ing; a pending 0x1 is lost, but the next pass checks both bits
     * together, so no rebind is skipped.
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

    /**
     * Two ids are accepted, the module's SummonBR.viewModel and the common library's BR.ViewModel,
     * so callers using either constant reach setViewModel; any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (SummonBR.viewModel == variableId || com.lanlalin.common.BR.ViewModel == variableId) {
            setViewModel((DiffPageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration moves the property-change listener from the previous view model to this
     * one before the field is replaced; passing null just removes the listener.
     */
    public void setViewModel(@Nullable DiffPageListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Only SummonBR.viewModel is reported, even when the value arrived through the
        // BR.ViewModel id.
        notifyPropertyChanged(SummonBR.viewModel);
        super.requestRebind();
    }

    /**
     * Local id 0 is the view model registered in setViewModel; returning true makes the framework
     * schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((DiffPageListViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Only a notification carrying SummonBR.all counts. A change to any single property returns
     * false and leaves the bindings alone, so the list refreshes only when the view model reports
     * a whole-object change.
     */
    private boolean onChangeViewModel(DiffPageListViewModel ViewModel, int fieldId) {
        if (fieldId == SummonBR.all) {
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
        // Snapshot and clear under the lock, so notifications arriving during the pass set new
        // bits for a later rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        ReplyCommand<Integer> viewModelOnLoadMoreCommand = null;
        List viewModelItemViewModelList = null;
        // The view model is read through its BaseListViewModel supertype, which provides the four
        // values read below.
        BaseListViewModel viewModelTypeUtilsCastBaseListViewModel = this.viewModel;

        if ((dirtyFlags & 0x3L) != 0) {
                // Without a view model all four values stay null and are still passed to the
                // adapters below.
                if (viewModelTypeUtilsCastBaseListViewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModelTypeUtilsCastBaseListViewModel.itemBinding;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModelTypeUtilsCastBaseListViewModel.onRefreshCommand;
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModelTypeUtilsCastBaseListViewModel.onLoadMoreCommand;
                    // read viewModel.getItemViewModelList()
                    viewModelItemViewModelList = viewModelTypeUtilsCastBaseListViewModel.getItemViewModelList();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Only the item binding and the list are supplied; the remaining setAdapter arguments
            // are null.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
            // Load-more is attached before refresh, and both go to the same refresh layout.
            SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
