/*
 * Binds a list page layout to a DataListViewModel and an ItemAdapter. It wires the view model's
 * refresh command onto the SmartRefreshLayout, and hands the recycler view the view model's
 * itemBinding and item list together with the adapter, through BindingRecyclerViewAdapters.
 * setViewModel marks bit 0x1, setAdapter marks 0x2 and invalidateAll sets 0x4. executeBindings
 * maps these bits to the calls below, so replacing only the adapter redoes only the recycler
 * setup.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class ListPageBinding extends DataListBinding11  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only slot 3 is found by id. Slots 0 to 2 (the root, the refresh layout and the recycler
        // view) are read from the array in the constructor.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;

    public ListPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ListPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable: the view model, registered in slot 0.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is set only here. It is the only bit that turns off load-more, so that
                // call happens on invalidation and not on every change.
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
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) variable);
        }
        else if (8 == variableId) {
            setAdapter((com.lanlalin.center.adapter.ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel) {
        // Registers the view model in slot 0, so its whole-object notifications mark 0x1 through
        // onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.dataListViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setAdapter(@Nullable com.lanlalin.center.adapter.ItemAdapter Adapter) {
        // The adapter is not registered as an observable. Only passing a new adapter here marks
        // 0x2.
        this.adapter = Adapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0, the view model, is the only registered observable, so every other slot returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.common.widget.rv.datarv.DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.datarv.DataListViewModel ViewModel, int fieldId) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModeltemBinding = null;
        List viewModelgetItemViewModelList = null;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = dataListViewModel;
        com.lanlalin.center.adapter.ItemAdapter adapter = this.adapter;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {


            // 0x5 is the view model or invalidate. An adapter-only change (0x2) leaves the refresh
            // command unread and unwired.
            if ((dirtyFlags & 0x5L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    }
            }

                    // The item binding and item list are read whenever any bit is set, since the
                    // recycler setup needs them even when only the adapter changed.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModeltemBinding = viewModel.itemBinding;
                        // read viewModel.getItemViewModelList()
                        viewModelgetItemViewModelList = viewModel.getItemViewModelList();
                    }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Runs only when bit 0x4 is set, and always passes false.
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // With no view model, a null command is passed.
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Example: setAdapter alone gives flags 0x2. 0x2 & 0x5 is zero and 0x2 & 0x4 is zero,
            // so only this call runs, using the current view model's binding and list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModeltemBinding, viewModelgetItemViewModelList, adapter, null, null, null);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): adapter
        flag 2 (0x4L): null
    flag mapping end*/
}
