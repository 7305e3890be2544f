/*
 * Gives typed access to livedata_recyclerview's two views: the SmartRefreshLayout root and the
 * RecyclerView inside it. mapBindings fills a two-slot array at construction, with the root in
 * slot 0 and the id in sViewsWithIds placing the list in slot 1. Nothing is bound, so setVariable
 * refuses every id and executeBindings only clears the dirty flags that invalidateAll set.
 */
package com.lanlalin.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.editor.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of livedata_recyclerview, the pull-to-refresh list inside LiveDataRecyclerView. Binds
 * nothing.
 */
public class LivedataRecyclerviewBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.recyclerview_livedata, 1);
    }

    @NonNull
    public final SmartRefreshLayout swipeRefresh;
    @NonNull
    public final RecyclerView recyclerviewLivedata;
    /**
     * Every bit is set at first, so the binding counts as pending until the first executeBindings
     * clears it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public LivedataRecyclerviewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private LivedataRecyclerviewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.swipeRefresh = (SmartRefreshLayout) bindings[0];
        // Clears the tag on the root view so that setRootTag can mark the root with this binding.
        this.swipeRefresh.setTag(null);
        this.recyclerviewLivedata = (RecyclerView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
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
        // There is no variable to set, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
