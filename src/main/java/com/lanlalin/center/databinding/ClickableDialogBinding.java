/*
 * Binds a dialog layout that has no variables or observed fields. The constructor locates the root
 * LinearLayout, the vClick view and the ll_dialog container, and hands the last two to
 * DialogBaseBinding. It then clears their binding tags and marks the binding dirty. invalidateAll,
 * hasPendingBindings and executeBindings only set, test and clear mDirtyFlags under the binding's
 * own lock, so a rebind changes no view.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ClickableDialogBinding extends DialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here are indices into the array that mapBindings returns. The private
        // constructor reads bindings[1] as the divider view and bindings[2] as the dialog
        // container, so these two entries must stay in step with those casts.
        sViewsWithIds.put(com.lanlalin.center.R.id.vClick, 1);
        sViewsWithIds.put(com.lanlalin.center.R.id.ll_dialog, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout dialogContainer2;

    public ClickableDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ClickableDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[1]
            );
        // Slot 0 is not in sViewsWithIds; it is read here as the root LinearLayout.
        this.dialogContainer2 = (android.widget.LinearLayout) bindings[0];
        this.dialogContainer2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
