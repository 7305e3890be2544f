/*
 * Concrete binding of common_item_list_diff_layout_without_ref. It pulls the root, rvData and
 * pageLoadingView out of the inflated tree. Whenever a rebind finds a dirty bit and a view model,
 * it hands the model's item binding and row list to the RecyclerView. Bit 0x1 marks a new view
 * model and 0x2 a full invalidation; setViewModel and invalidateAll set them, requestRebind
 * schedules executeBindings, and executeBindings clears them.
 */
package com.lanlalin.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlalin.common.BR;
import com.lanlalin.common.R;
import com.lanlalin.common.base.diffutil.DiffListViewModel;
import com.lanlalin.common.widget.PageLoadingView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

/**
 * Binding of common_item_list_diff_layout_without_ref: slot 0 is the root, then rvData, pageLoadingView.
 */
public class CommonItemListDiffLayoutWithoutRefBindingImpl extends CommonItemListDiffLayoutWithoutRefBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rvData, 1);
        sViewsWithIds.put(R.id.pageLoadingView, 2);
    }

    @NonNull
    private final FrameLayout mboundView0;
    private long mDirtyFlags = -1L;

    public CommonItemListDiffLayoutWithoutRefBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 3 is the length of the bindings array: the root in slot 0 plus the two views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CommonItemListDiffLayoutWithoutRefBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (RecyclerView) bindings[1]
                , (PageLoadingView) bindings[2]);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Leaves 0x2 set, so the first rebind after a model arrives binds the list.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (BR.ViewModel == variableId) {
            // A value that is not a DiffListViewModel throws ClassCastException here; any other
            // variable id is refused with false.
            setViewModel((DiffListViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setViewModel(@Nullable DiffListViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.ViewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing under one lock means a bit that setViewModel sets during this
            // pass is either seen now or kept for the next pass.
            mDirtyFlags = 0;
        }
        // Example: after construction the flags are 0x2, and setViewModel makes them 0x3; since
        // 0x3 & 0x3 is nonzero, the adapter is set. With a null model the call is skipped and
        // rvData keeps its current adapter.
        DiffListViewModel viewModel = mViewModel;
        // The list is bound only once a view model is set; the adapter then follows its rows.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            BindingRecyclerViewAdapters.setAdapter(this.rvData, viewModel.itemBinding, viewModel.getItemViewModelList(), null, null, null, null);
        }
    }
}
