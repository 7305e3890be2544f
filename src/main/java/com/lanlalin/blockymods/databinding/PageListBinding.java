/*
 * Binds a paged list screen. The view model's item binding and item list go to the RecyclerView
 * adapter, and its refresh and load-more commands go to the SmartRefreshLayout. setViewModel or a
 * whole-object change sets bit 0x1, and invalidateAll sets 0x2. executeBindings treats either bit
 * as a full refresh of all three bindings, because nothing is split more finely. The page loading
 * view is only looked up and is never bound.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class PageListBinding extends PageListBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView0;

    public PageListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four array entries: the root at 0, the refresh layout at 1, the RecyclerView at 2 and
        // the loading view at 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private PageListBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, used for the view model.
        super(bindingComponent, root, 1
            , (com.lanlalin.common.widget.PageLoadingView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1]
            );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the invalidate-all bit; together with 0x1 it makes up the only mask
                // executeBindings tests.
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
        // 186 is the view-model variable id. Any other id returns false.
        if (186 == variableId) {
            setViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel) {
        // Listens on the new view model, so a whole-object change notification from it marks this
        // binding dirty.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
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
                return onChangeViewModel((com.lanlalin.common.widget.rv.pagerv.PageListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.common.widget.rv.pagerv.PageListViewModel ViewModel, int fieldId) {
        // Only a whole-object change, field id 0, is handled. A change to any specific property
        // returns false and leaves the list bindings untouched.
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
        // The flags are copied and reset under the lock, so a change during this pass sets bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        BaseListViewModel viewModel = this.viewModel;
        // viewModel.onLoadMoreCommand
        ReplyCommand<Integer> viewModelOnLoadMoreCommand = null;
        // viewModel.itemBinding
        ItemBinding viewModelItemBinding = null;
        // viewModel.onRefreshCommand
        ReplyCommand viewModelOnRefreshCommand = null;
        // viewModel.getItemViewModelList()
        List viewModelGetItemViewModelList = null;

        // When the view model is null, all four values stay null and are still pushed below, so
        // the adapter and both command bindings receive null.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            viewModelItemBinding = viewModel.itemBinding;
            // The list is obtained through getItemViewModelList(), while the other three values
            // are read directly as fields.
            viewModelGetItemViewModelList = viewModel.getItemViewModelList();
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The four trailing nulls leave the adapter's optional arguments unset.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelGetItemViewModelList, null, null, null, null);
            // Both commands are re-sent on every pass, so replacing the view model swaps the
            // refresh and load-more handlers together.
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
