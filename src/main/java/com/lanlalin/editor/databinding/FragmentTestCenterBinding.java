/*
 * Holds typed references to fragment_test_center's root and the three views with ids, found by one
 * mapBindings pass when the binding is built. Each id in sViewsWithIds names a slot of the
 * bindings array, and the root takes slot 0. With no variables in the layout, setVariable returns
 * false for any id, onFieldChange never asks for a rebind and executeBindings only resets the
 * flags. invalidateAll at the end of the constructor sets one pending bit and requests a rebind.
 */
package com.lanlalin.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.editor.R;
import com.lanlalin.editor.view.widget.LiveDataRecyclerView;

/**
 * Binding of fragment_test_center: the user's games in the test centre with pull to refresh, the page loading state and the create button. Binds no variable.
 */
public class FragmentTestCenterBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.live_recycler_view, 1);
        sViewsWithIds.put(R.id.loading_view, 2);
        sViewsWithIds.put(R.id.btn_create_game, 3);
    }

    @NonNull
    public final FrameLayout rootLayout;
    @NonNull
    public final LiveDataRecyclerView recyclerView;
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final TextView btnCreateGame0;
    /**
     * All bits set at first, so hasPendingBindings is true until executeBindings runs, even before
     * invalidateAll sets the single bit.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentTestCenterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: the root plus the recycler, loading view and create button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private FragmentTestCenterBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (FrameLayout) bindings[0];
        // Drops the tag on the root view; setRootTag then ties the root to this binding.
        this.rootLayout.setTag(null);
        this.recyclerView = (LiveDataRecyclerView) bindings[1];
        this.loadingView = (PageLoadingView) bindings[2];
        this.btnCreateGame0 = (TextView) bindings[3];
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
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound, so no change ever marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
