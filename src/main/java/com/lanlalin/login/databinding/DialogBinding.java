/*
 * Locates the views of a dialog layout (root, content layout, title, details text and confirm
 * button) and hands them to LinearFormBinding. It binds no variables and observes nothing, and its
 * executeBindings only clears the dirty flag, so a rebind changes no view.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.R;

public class DialogBinding extends LinearFormBinding {

    /**
     * Holds no included layouts, so the included-layouts argument given to mapBindings is null.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts viewIdMap;

    @Nullable
    private static final android.util.SparseIntArray viewIdMap2;

    static {
        viewIdMap = null;
        // Maps each id to its slot in the five-slot bindings array, with 0 the root; the super
        // call then takes slots 4, 1, 3 and 2 in that order.
        viewIdMap2 = new android.util.SparseIntArray();
        viewIdMap2.put(R.id.ll_dialog, 1);
        viewIdMap2.put(R.id.tvTitle, 2);
        viewIdMap2.put(R.id.tvDetails, 3);
        viewIdMap2.put(R.id.btnSure, 4);
    }
    private long dirtyFlags = -1L;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, viewIdMap, viewIdMap2));
    }
    private DialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.TextView) bindings[4]
                , (android.widget.LinearLayout) bindings[1]
                , (android.widget.TextView) bindings[3]
                , (android.widget.TextView) bindings[2]
                );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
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
        // Returns true for every variable id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
