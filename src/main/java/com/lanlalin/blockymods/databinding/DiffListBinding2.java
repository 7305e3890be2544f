/*
 * Binds a list screen's view model and item adapter onto a pull-to-refresh layout wrapping a
 * RecyclerView. Setters and observed changes set bits in mDirtyFlags and request a rebind, then
 * executeBindings reads and clears those bits and pushes only the affected values into the views.
 * Bit 0x1 tracks the view model, 0x2 the item adapter, and 0x4 a full refresh set by
 * invalidateAll.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class DiffListBinding2 extends RefreshListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The page loading view is found by id and stored at index 3; the other views are located
        // in the layout by their binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    @NonNull
    private final RelativeLayout mRoot;
    private long mDirtyFlags = -1;

    public DiffListBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects the 4 views of the layout into an array whose indices the private
        // constructor reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private DiffListBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.mRoot = (RelativeLayout) bindings[0];
        // Tags were only needed to locate the views and are cleared so they cannot be found that
        // way again.
        this.mRoot.setTag(null);
        this.recyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        setRootTag(root);
        // Starting with only the 0x4 bit set makes the first executeBindings apply every binding
        // once.
        invalidateAll();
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
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DiffDataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DiffDataListViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Only field id 0 of the observed view model marks it dirty; other field ids are
                // ignored and return false.
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (186 == variableId) {
            setViewModel((DiffDataListViewModel) variable);
        } else if (8 == variableId) {
            setItemViewModel((ItemAdapter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DiffDataListViewModel ViewModel) {
        // Registers the view model in observation slot 0, which is how its later changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.dataListViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    public void setItemViewModel(@Nullable ItemAdapter itemViewModel) {
        this.itemViewModel = itemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots and clears the flags under the lock, so bits set by setters during this
            // pass are kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand dataListViewModelOnRefreshCommand = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding dataListViewModelViewModelItemBinding = null;
        List dataListViewModelViewModelItemViewModels = null;
        BaseListViewModel dataListViewModel = this.dataListViewModel;
        ItemAdapter itemViewModel = this.itemViewModel;

        // Any bit triggers the adapter update. For example, setItemViewModel alone gives 0x2,
        // which rebuilds the adapter but skips the refresh command and decoration.
        if ((dirtyFlags & 0x7L) != 0) {
            if (dataListViewModel != null) {
                dataListViewModelViewModelItemViewModels = dataListViewModel.getItemViewModelList();
                dataListViewModelViewModelItemBinding = dataListViewModel.itemBinding;
            }
            // The refresh command is read only when the view model changed or everything is
            // invalidated (0x5).
            if ((dirtyFlags & 0x5L) != 0) {
                if (dataListViewModel != null) {
                    dataListViewModelOnRefreshCommand = dataListViewModel.onRefreshCommand;
                }
            }
        }

        // Load-more is switched off with a constant false on each full rebind.
        boolean isLoadMore = false;

        if ((dirtyFlags & 0x7L) != 0) {
            // With a null view model, the adapter receives null items and a null item binding.
            BindingRecyclerViewAdapters.setAdapter(
                    this.recyclerView, dataListViewModelViewModelItemBinding, dataListViewModelViewModelItemViewModels,
                    itemViewModel, null, null, null);
        }
        // The decoration and load-more setting depend on no variable, so they run only when
        // everything is invalidated (0x4).
        if ((dirtyFlags & 0x4L) != 0) {
            RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, R.color.mainBgColor,1,0,0);
            SmartRefreshLayoutBindingAdapters.onLoadMore(this.refreshLayout, isLoadMore);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, dataListViewModelOnRefreshCommand);
        }
    }
}
