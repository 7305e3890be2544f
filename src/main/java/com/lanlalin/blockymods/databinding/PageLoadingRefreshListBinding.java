/*
 * Concrete binding for a pull-to-refresh list page with a loading view, wiring a list view model
 * to a RecyclerView and a SmartRefreshLayout. The view model is watched as observable field 0 and
 * set through variable id 186, and null is passed in the adapter position. Two flag bits are used:
 * 0x1 for the model and 0x2 for invalidation. executeBindings applies the item decoration and the
 * load-more setting only when 0x2 is set. On either bit it reads the item binding, item list and
 * refresh command from the model and hands them to the recycler view and the refresh layout.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageLoadingRefreshListBinding extends SmartRefreshListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Only the loading view has an id entry, at slot 3. Slots 0 to 2 hold the root, the
        // refresh layout and the recycler view.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public PageLoadingRefreshListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots, 0 to 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageLoadingRefreshListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is the loading view, 2 the recycler view and 1 the refresh layout. One local
        // field is reserved for the watched view model.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        // Both bound views have their tags cleared before invalidateAll requests the first pass.
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x2 alone, which is the only bit that enables the decoration and load-more
                // calls in executeBindings. setViewModel sets only 0x1, so those calls do not
                // repeat when the model changes.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any id other than 186 returns false, so no adapter can be set through this method.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0, the view model, is watched.
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // Only field id 0 marks the model dirty and requests a rebind. Reports for other property
        // ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Re-registers slot 0 on the new model before storing it, so change reports come only from
        // the current model.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copying and clearing in one locked step keeps bits that are set during binding for
            // the next pass.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BaseListViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.itemBinding
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        // viewModel.onRefreshCommand
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;
        // viewModel.ItemViewModelList
        java.util.List viewModelItemViewModelList = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // A null model leaves the item binding, refresh command and list null, and those nulls
            // are still passed on below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    viewModelItemViewModelList = viewModel.getItemViewModelList();
            }
        }
        if ((dirtyFlags & 0x2L) != 0) {
                // Runs only on invalidation: R.color.borderLineColor with 5, 0, 0 goes to
                // setItemDecoration, and onLoadMore gets false. A model change (0x1) alone skips
                // this block.
                RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 5, 0, 0);
                com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, false);
        }
        if ((dirtyFlags & 0x3L) != 0) {
                // For example, setViewModel sets 0x1, and 0x1 & 0x3 is nonzero, so the items and
                // the refresh command are reapplied while the 0x2 block above is skipped.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
                com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
