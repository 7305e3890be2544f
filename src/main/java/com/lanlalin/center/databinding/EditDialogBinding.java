/*
 * Binds an edit dialog layout that declares no variables but includes the dialog_cancel_sure_btns
 * layout. The constructor fetches six views by id for DialogLayoutBinding, keeps the root
 * RelativeLayout and the content LinearLayout, and adopts the included layout's binding as a
 * child. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each forward to
 * that child, so they cover both bindings. The binding's own dirty flag carries no expression
 * work.
 */
package com.lanlalin.center.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.R;

public class EditDialogBinding extends DialogLayoutBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the 9 binding slots. setIncludes says the view in slot 1 contains an include
        // of dialog_cancel_sure_btns whose binding is stored in slot 2, which is why the
        // constructor casts bindings[2] to AbstractTipsBinding.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"dialog_cancel_sure_btns"},
            new int[] {2},
            new int[] {R.layout.dialog_cancel_sure_btns});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.lanlalin.center.R.id.v_bg, 3);
        sViewsWithIds.put(com.lanlalin.center.R.id.tv_title, 4);
        sViewsWithIds.put(com.lanlalin.center.R.id.tv_msg, 5);
        sViewsWithIds.put(com.lanlalin.center.R.id.tv_sub_msg, 6);
        sViewsWithIds.put(com.lanlalin.center.R.id.tv_et_tips, 7);
        sViewsWithIds.put(com.lanlalin.center.R.id.et_msg, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rootLayout;
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @Nullable
    private final AbstractTipsBinding includedButtons;

    public EditDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private EditDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must match the slots registered in sViewsWithIds: slot 8 is et_msg, 7
        // tv_et_tips, 5 tv_msg, 6 tv_sub_msg, 4 tv_title and 3 v_bg.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        this.includedButtons = (AbstractTipsBinding) bindings[2];
        // setContainedBinding attaches the child to this binding, so a rebind the child requests
        // is scheduled through this binding.
        setContainedBinding(this.includedButtons);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The child is invalidated before requestRebind so that the pass which follows also
        // refreshes the included buttons.
        includedButtons.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending here, so a caller waiting on
        // hasPendingBindings also waits for the buttons.
        if (includedButtons.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and stores nothing, as this binding has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        includedButtons.setLifecycleOwner(lifecycleOwner);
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
        // Runs the child's bindings after clearing this binding's flag, within the same pass.
        executeBindingsOn(includedButtons);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
