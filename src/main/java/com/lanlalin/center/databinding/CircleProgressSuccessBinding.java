/*
 * Concrete binding for the circular progress layout that only looks views up: it maps the root and
 * the five id'd views into the base class and has no variables or expressions, so each bind just
 * clears the pending flag.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;

public class CircleProgressSuccessBinding extends CircleProgressBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        // Slot numbers in the bindings array; the constructor casts slot 3 to the progress view, 5
        // to the ring, 4 to the tick, 2 to the percent text and 1 to the shadow.
        viewsWithIds.put(R.id.v_shadow, 1);
        viewsWithIds.put(R.id.tv_percent, 2);
        viewsWithIds.put(R.id.cpv_progress, 3);
        viewsWithIds.put(R.id.iv_tick, 4);
        viewsWithIds.put(R.id.iv_ring, 5);
    }

    /**
     * Starts with every bit set, so a pending bind is reported until executeBindings first runs.
     */
    private long dirtyFlags = -1L;

    public CircleProgressSuccessBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 plus the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }

    private CircleProgressSuccessBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (com.lanlalin.center.view.widget.CustomCircleProgressView) bindings[3]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.view.View) bindings[1]
                );
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered in any slot, so no field change can require a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No view depends on data, so binding only clears the flag, after which
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }
    }
}
