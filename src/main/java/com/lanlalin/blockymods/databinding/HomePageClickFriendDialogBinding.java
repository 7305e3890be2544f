/*
 * Holds the views of a friend dialog layout: the name text, the info text and the close text,
 * found by their ids, plus the root ConstraintLayout. No values are bound into them. The dialog
 * given to setDialog is only stored, and executeBindings just clears the dirty flags, so
 * hasPendingBindings turns false after one pass.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.dialog.HomePageClickFriendDialog;

public class HomePageClickFriendDialogBinding extends ClickFriendDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    static {
        // Each id maps to its index in the four-slot array that mapBindings fills; index 0 is the
        // root.
        sViewsWithIds.put(R.id.tv_friend_name, 1);
        sViewsWithIds.put(R.id.tv_info, 2);
        sViewsWithIds.put(R.id.tv_close, 3);
    }

    public HomePageClickFriendDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * Stores the dialog without marking anything dirty or asking for a rebind, since no view here
     * reads from it.
     */
    public void setDialog(@Nullable HomePageClickFriendDialog dialog) {
        this.mDialog = dialog;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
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
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 only makes hasPendingBindings report work until executeBindings clears it.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 28 is the only variable id accepted; any other leaves the binding unchanged and returns
        // false.
        if (28 == variableId) {
            setDialog((HomePageClickFriendDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    private HomePageClickFriendDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable listener slots; the views go to the parent in the order close, name, info,
        // that is indices 3, 1, 2.
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
