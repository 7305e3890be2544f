/*
 * Holds typed references to a dialog layout's root and five child views, and runs no binding
 * expressions. The public constructor has mapBindings walk the view tree into a six-slot array.
 * The private constructor casts each slot into a final field. invalidateAll then schedules one
 * bind pass that does nothing. There are no variables to set and nothing is observed.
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
 * Binding of base_dialog_pay_gdiamond, the ask-before-paying-G-Cubes prompt. Binds nothing:
 * PayGcubeDialog finds the views by id.
 */
public class ConfirmDialogBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Views are found by id only. Each id maps to its slot in the array that mapBindings
        // fills, and slot 0 is kept for the root, so tvTitle lands in bindings[1] and btnCancel in
        // bindings[5].
        sViewsWithIds.put(R.id.tvTitle, 1);
        sViewsWithIds.put(R.id.tvDetails1, 2);
        sViewsWithIds.put(R.id.cbWifi, 3);
        sViewsWithIds.put(R.id.btnSure, 4);
        sViewsWithIds.put(R.id.btnCancel, 5);
    }
    @NonNull
    public final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvDetails1;
    @NonNull
    public final android.widget.CheckBox cbWifi;
    @NonNull
    public final android.widget.Button btnSure;
    @NonNull
    public final android.widget.Button btnCancel;
    /**
     * Every bit starts set, so the binding reports pending work from construction on;
     * invalidateAll then narrows it to the one bit this class tests.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ConfirmDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private ConfirmDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings read from the root; setRootTag then stores this
        // binding on it so DataBindingUtil.getBinding(root) can find it.
        this.rootLayout.setTag(null);
        this.tvTitle = (android.widget.TextView) bindings[1];
        this.tvDetails1 = (android.widget.TextView) bindings[2];
        this.cbWifi = (android.widget.CheckBox) bindings[3];
        this.btnSure = (android.widget.Button) bindings[4];
        this.btnCancel = (android.widget.Button) bindings[5];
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout has no variables, so every id is refused; false tells the caller the variable
        // does not belong to this binding.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving mid-pass sets a
            // fresh bit for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no expressions, a pass only clears the flags, after which hasPendingBindings
        // returns false.
        if ((dirtyFlags & 0x1L) == 0) {
            return;
        }
    }
}
