/*
 * Binds a ClickableDialogViewModel to a layout whose only mapped view is the root
 * ConstraintLayout, so that a click anywhere on that root runs the model's clickCommand. Both
 * setDialog and invalidateAll set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears those bits and, if either is set, reads clickCommand and passes it to the click
 * adapter. Nothing inside the model is observed, so a later change to clickCommand is not picked
 * up until setDialog or invalidateAll runs again.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.googlepay.BR;

public class ClickableDialogBinding extends DialogBaseBinding {

    /**
     * Both tables are null because the layout has no included layouts and no views looked up by
     * id, so the single mapped view at index 0 is found by its tag.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    /**
     * Bit 0x1 marks a new dialog model and bit 0x2 a full invalidate. The starting value of all
     * ones keeps hasPendingBindings true until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ClickableDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private ClickableDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag that the mapping step used to find the root, once the view has been
        // stored.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, because 0x2 alone already matches the 0x3 mask
                // that executeBindings tests.
                mDirtyFlags = 0x2L;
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
        if (BR.viewModel == variableId) {
            setDialog((com.lanlalin.googlepay.view.dialog.ClickableDialogViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.googlepay.view.dialog.ClickableDialogViewModel Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for every id because this binding registers no observables; its local
        // field count is 0.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a setDialog that arrives during
            // binding leaves a fresh bit and a new pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand DialogClickCommandComLanlalinCommonCommandReplyCommand = null;
        com.lanlalin.googlepay.view.dialog.ClickableDialogViewModel dialog = this.dialog;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model the command stays null and is handed to the adapter as null,
                // in place of any earlier command.
                if (dialog != null) {
                    // read dialog.clickCommand
                    DialogClickCommandComLanlalinCommonCommandReplyCommand = dialog.clickCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
                com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, DialogClickCommandComLanlalinCommonCommandReplyCommand, false, 0);
        }
    }
}
