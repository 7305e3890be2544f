/*
 * Connects a phone-code dialog layout to its parent binding without binding any data. A title, the
 * phone number text, a code input and three buttons are found by id and handed to the parent as
 * fields. The only state is mDirtyFlags. hasPendingBindings reports true from construction, and
 * again after each invalidateAll, until executeBindings clears it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PhoneCodeDialogBinding extends InputDialogBinding3 {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Each child view is found by id into slots 1 to 6. Slot 0 is the root LinearLayout.
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.tvTitle, 1);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.tvPhoneNum, 2);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.etCode, 3);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.btnGetCode, 4);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.btnCancel, 5);
        sViewsWithIds.put(com.lanlalin.blockymods.R.id.btnSure, 6);
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    private long mDirtyFlags = -1L;

    public PhoneCodeDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: the root plus the six views listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private PhoneCodeDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observables are watched. The slots are passed in the order 5, 4, 6, 3, 2, 1
        // to follow the parent constructor's parameter order.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[6]
            , (android.widget.EditText) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the single bit 0x1 makes hasPendingBindings true until the next
                // executeBindings.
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
                // Returns true for any variable id and stores nothing.
                return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There is nothing to bind, so clearing the bits only ends the pending state.
            mDirtyFlags = 0;
        }
    }
}
