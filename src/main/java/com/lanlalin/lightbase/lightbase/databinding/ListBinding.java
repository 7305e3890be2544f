/*
 * Binds a layout that holds an up-arrow image, a frame and a RecyclerView, and exposes them
 * through the parent binding class. It declares no variables and no observable fields, so running
 * the bindings only clears the dirty flag.
 */
package com.lanlalin.lightbase.lightbase.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.lightbase.lightbase.R;

@SuppressWarnings("ALL")
public class ListBinding extends FrameRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        // Maps view ids to slots in the array that mapBindings fills. Slot 0 is the root
        // ConstraintLayout, and the constructor casts slots 1 to 3 to the image, the frame and the
        // list.
        viewIdMap.put(R.id.iv_arrow_up, 1);
        viewIdMap.put(R.id.fl_warp, 2);
        viewIdMap.put(R.id.rv_list, 3);
    }

    /**
     * Starts with every bit set, so a new binding reports pending bindings until executeBindings
     * runs.
     */
    private long dirtyFlags = -1L;

    @NonNull
    private final ConstraintLayout rootLayout;

    public ListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewIdMap));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object localFieldObject, int fieldId) {
        return false;
    }

    /**
     * Accepts every id and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    /**
     * Passes 0 observable slots to the parent. Clearing the root tag and then calling
     * invalidateAll marks a binding as pending, so the first executeBindings runs.
     */
    private ListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

}
