/*
 * Binds a refreshable list page to a DataListViewModel: a RecyclerView inside a
 * SmartRefreshLayout, plus a PageLoadingView found by id. Setting the model marks bit 0x1, and a
 * full invalidation marks 0x2. executeBindings reads the item list, item binding and refresh
 * command from the model under either bit. The divider decoration and the disabled load-more are
 * applied only under 0x2.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.binding.adapter.RecyclerViewBindingAdapters;
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.binding.adapter.SmartRefreshLayoutBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class PageListBindingImpl2 extends PageListBinding7 {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The loading view has no binding expressions, so it is found by its id and placed in slot
        // 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.pageLoadingView, 3);
    }

    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;

    public PageListBindingImpl2(@Nullable DataBindingComponent bindingComponent,
                                @NonNull View root) {
        // Four slots, per the casts below: 0 root, 1 refresh layout, 2 recycler view, 3 loading
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private PageListBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, registration 0, which watches the model.
        super(bindingComponent, root, 1
                , (PageLoadingView) bindings[3]
                , (RecyclerView) bindings[2]
                , (SmartRefreshLayout) bindings[1]
        );
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mRecyclerView.setTag(null);
        this.mRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 marks the one-time setup and also matches the 0x3 list mask.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 186 is accepted, and any other id returns false.
        if (186 == variableId) {
            setViewModel((DataListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable DataListViewModel ViewModel) {
        // Registration 0 moves the listener to the new model, or removes it when the model is
        // null.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(186);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((DataListViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(DataListViewModel ViewModel, int fieldId) {
        // A whole-object change on the model marks 0x1, so the list, item binding and refresh
        // command are read again.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand onRefreshCommand = null;
        List itemViewModelList = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding itemBinding = null;

        final BaseListViewModel viewModel = mViewModel;
        // 0x3 holds both bits, so the adapter and refresh command are rebound both on a new model
        // and on a full invalidation.
        final long dirtyFlagsAnd0x3 = dirtyFlags & 0x3L;

        if (dirtyFlagsAnd0x3 != 0) {
            if (viewModel != null) {
                // read viewModel.itemViewModelList
                itemViewModelList = viewModel.getItemViewModelList();
                // read viewModel.onRefreshCommand
                onRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.itemBinding
                itemBinding = viewModel.itemBinding;
            }
        }

        if (dirtyFlagsAnd0x3 != 0) {
            // The model's item binding and list feed the adapter. With a null model, both are
            // passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.mRecyclerView, itemBinding, itemViewModelList, null, null, null, null);
            SmartRefreshLayoutBindingAdapters.onRefreshCommand(this.mRefreshLayout, onRefreshCommand);
        }
        // Reached only when 0x2 is set. For example, setViewModel sets just 0x1, so this block is
        // skipped and the decoration is not added again on each model change.
        if ((dirtyFlags & 0x2L) != 0) {
            RecyclerViewBindingAdapters.setItemDecoration(this.mRecyclerView, R.color.borderLineColor, 1, 0, 0);
            SmartRefreshLayoutBindingAdapters.onLoadMore(this.mRefreshLayout, false);
        }
    }
}
