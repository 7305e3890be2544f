/*
 * Binds a PageListViewModel and an optional ItemAdapter to a root layout holding a
 * SmartRefreshLayout, a RecyclerView and a PageLoadingView. The view model is observed in slot 0,
 * while the item adapter is only stored, so only setItemAdapter triggers a rebind for it.
 * executeBindings feeds the model's list and item binding to the RecyclerView together with the
 * item adapter. It sets an item decoration only on a full invalidation and wires the model's
 * refresh and load-more commands to the refresh layout.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.ItemAdapter;

import java.util.List;

public class PageListRefreshBinding extends PageListBinding13  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The loading view carries no binding tag, so it is located by its id and placed at index
        // 3 of the bindings array.
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout rootLayout;

    public PageListRefreshBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageListRefreshBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The child views go to the superclass as loading view (index 3), RecyclerView (2) and
        // refresh layout (1). Only the two tagged ones have their tags cleared below; the loading
        // view was found by id.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the whole-layout bit and the only bit that reaches the item-decoration
                // call, so the decoration is applied on the first bind and after each
                // invalidateAll, not on model changes.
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
            setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
        }
        else if (8 == variableId) {
            setItemAdapter((ItemAdapter) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel) {
        updateRegistration(0, ViewModel);
        this.pageViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }
    @Override
    public void setItemAdapter(@Nullable ItemAdapter ItemAdapter) {
        // No registration is made for the item adapter, so changes inside it never reach
        // onFieldChange; it is re-read only when this setter marks bit 0x2.
        this.itemAdapter = ItemAdapter;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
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
        List viewModelItemViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding viewModelItemBinding = null;
        com.lanlalin.common.base.viewmodel.BaseListViewModel viewModel = pageViewModel;
        com.lanlalin.common.command.ReplyCommand<java.lang.Integer> viewModelOnLoadMoreCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelOnRefreshCommand = null;
        ItemAdapter itemAdapter = this.itemAdapter;

            // Mask 0x7 covers the model, the item adapter and full invalidation, because the
            // adapter call needs all of them; a new item adapter alone therefore also re-reads the
            // list and item binding.
            if ((dirtyFlags & 0x7L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.getItemViewModelList()
                        viewModelItemViewModelList = viewModel.getItemViewModelList();
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }


                    // The commands depend only on the model, so mask 0x5 skips them when only the
                    // item adapter changed.
                    if ((dirtyFlags & 0x5L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        }
                    }
            }
        if ((dirtyFlags & 0x7L) != 0) {
            // A null itemAdapter is passed through as is, and without a model the list and item
            // binding passed here are null too.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, itemAdapter, null, null, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.borderLineColor, 1, 0, 0);
        }
        // With a null model both refresh-layout calls receive null commands.
        if ((dirtyFlags & 0x5L) != 0) {
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
            com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): itemAdapter
        flag 2 (0x4L): null
    flag mapping end*/
}
