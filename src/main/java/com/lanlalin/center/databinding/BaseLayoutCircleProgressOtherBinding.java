/*
 * Binds the second download-circle layout to its frame root and its CircleProgressView, without
 * any bindable variable. The constructor maps two slots, keeps typed references to both views and
 * calls invalidateAll, so one rebind is requested. executeBindings then finds bit 0 set, clears it
 * and has nothing to apply. Any progress must be pushed to progressView from outside the binding.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.BR;
import com.lanlalin.center.R;

/**
 * Binding of base_layout_circle_progress_other, a second look of the download circle. Binds nothing.
 */
public class BaseLayoutCircleProgressOtherBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // circle_progress fills slot 1, after the root in slot 0.
        sViewsWithIds.put(R.id.circle_progress, 1);
    }
    @NonNull
    public final android.widget.FrameLayout rootLayout;
    @NonNull
    public final com.lanlalin.center.view.widget.CircleProgressView progressView;
    private long mDirtyFlags = 0xffffffffffffffffL;

    public BaseLayoutCircleProgressOtherBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 2 is the slot count: the root and the one view with an id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private BaseLayoutCircleProgressOtherBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressView = (com.lanlalin.center.view.widget.CircleProgressView) bindings[1];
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
        // Only reports whether bit 0 is still set; it turns false after the first executeBindings
        // and true again after invalidateAll.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
