/*
 * Binds a paged list layout made of a root FrameLayout, a SmartRefreshLayout, a RecyclerView and a
 * PageLoadingView to a DiffPageListViewModel and an item decoration. There is no adapter variable,
 * so no adapter of its own is passed when the list is set. Setters set bits in mDirtyFlags and
 * request a rebind. executeBindings clears the flags, reapplies refresh, load-more and list data
 * together when the view model is dirty, and reapplies the decoration on its own. A hasUnread
 * change on the observed view model marks it dirty again.
 */
package com.lanlalin.social.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.center.view.widget.itemdecoration.LinearSpacingDecoration;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.DiffPageListViewModel;
import com.lanlalin.social.BindingVariables;
import com.lanlalin.social.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class SmartPageListBinding extends DiffPageListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    @NonNull
    private final FrameLayout rootFrame;
    @NonNull
    private final SmartRefreshLayout refreshLayout;
    /**
     * The bits are 0x1 for the view model, 0x2 for the decoration and 0x4 for a full invalidation.
     * The field stays at -1 until the constructor's invalidateAll sets it to 4.
     */
    private long mDirtyFlags = -1L;

    public SmartPageListBinding(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for four views, indexed as 0 root frame, 1 refresh layout, 2 recycler view and 3
        // page loading view, matching the casts in the private constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));

    }

    private SmartPageListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[3]
                , (RecyclerView) bindings[2]
        );
        this.rootFrame = (FrameLayout) bindings[0];
        this.rootFrame.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[1];
        this.refreshLayout.setTag(null);
        recyclerView.setTag(null);
        setRootTag(root);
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
            // The value 4 alone is enough because both masks in executeBindings, 0x5 and 0x6,
            // include it.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DiffPageListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(DiffPageListViewModel ViewModel, int fieldId) {
        // Only hasUnread marks the view model dirty; other properties cause no rebind.
        if (fieldId == BindingVariables.hasUnread) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable)  {
        // Unlike the data-list binding, no adapter id is handled here, so that id falls through
        // and returns false.
        boolean variableSet = true;
        if (BindingVariables.itemDecoration == variableId) {
            setItemDecoration((LinearSpacingDecoration) variable);

        }
        else if (BindingVariables.viewModel == variableId) {
            setViewModel((DiffPageListViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setItemDecoration(@Nullable final LinearSpacingDecoration itemDecoration) {
        this.itemDecoration = itemDecoration;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BindingVariables.itemDecoration);
        super.requestRebind();
    }
    public void setViewModel(@Nullable final DiffPageListViewModel viewModel) {
        // Re-points the observer at the new model first, so its hasUnread changes reach
        // onChangeViewModel.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and clears it under the lock, so changes made during this pass are
            // kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding viewModelItemBinding = null;
        ReplyCommand<Integer> viewModelOnLoadMoreCommand = null;
        ReplyCommand viewModelOnRefreshCommand = null;
        List viewModelItemViewModelList = null;
        LinearSpacingDecoration itemDecoration = this.itemDecoration;
        BaseListViewModel viewModel = this.viewModel;



        // The mask 0x5 covers the view model and a full invalidation. All four values come from
        // the view model and are read together.
        if ((dirtyFlags & 0x5L) != 0) {
                if (viewModel != null) {
                        // read viewModel.onLoadMoreCommand
                        viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                        // read viewModel.onRefreshCommand
                        viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.itemViewModelList
                        viewModelItemViewModelList = viewModel.getItemViewModelList();
                }
        }
        // Refresh, load-more and list data are reapplied as a group. When the view model is null,
        // nulls are passed to all three.
        if ((dirtyFlags & 0x5L) != 0) {
                SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.refreshLayout, viewModelOnRefreshCommand);

                SmartRefreshLayoutBindingAdapters.onLoadMoreCommand(this.refreshLayout, viewModelOnLoadMoreCommand);
                // Passing null for the adapter leaves the choice of adapter to
                // BindingRecyclerViewAdapters.
                BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelItemViewModelList, null, null, null, null);
        }
        // Example: after setItemDecoration alone the flags are 0x2. Since 0x2 & 0x5 is 0, the list
        // is left alone, and since 0x2 & 0x6 is nonzero, only the decoration is reapplied.
        if ((dirtyFlags & 0x6L) != 0) {
                RecyclerViewBindingAdapters.setItemDecoration(this.recyclerView, itemDecoration);
        }
    }

}
