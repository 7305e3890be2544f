/*
 * Attaches a BindCodeDialog's confirm and close commands as click commands on two views of the
 * code input dialog. Construction maps the inflated tree into a slot array, hands the views to
 * CodeInputDialogBinding and marks everything dirty. setDialog and invalidateAll set bits in
 * mDirtyFlags and request a rebind, and executeBindings later consumes those bits and pushes the
 * commands onto the views. Commands are read only when a bit is set, so a dialog that swaps its
 * commands after being set is not picked up until the next setDialog or invalidateAll.
 */
package com.lanlalin.summon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.summon.R;
import com.lanlalin.summon.SummonBR;
import com.lanlalin.summon.view.dialog.BindCodeDialog;

public class CodeInputDialogBindingImpl extends CodeInputDialogBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slot indexes in the bindings array; slots 0 to 2 are not listed because
     * they are filled from the views' binding tags instead.
     */
    @Nullable
    private static final SparseIntArray viewIdMap = new SparseIntArray();

    static {
        viewIdMap.put(R.id.v,3);
        viewIdMap.put(R.id.tv_title,4);
        viewIdMap.put(R.id.et_code,5);
        viewIdMap.put(R.id.iv_close,6);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final View divider5;

    public CodeInputDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // There are 7 slots: the root, then slot 1 (submitView), slot 2 (divider5) and the four
        // id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    private CodeInputDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 0 because the dialog is never observed. submitView takes slot 1,
        // which gets the confirm command; titleView takes the view with id tv_title.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[3]
        );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the binding tags read by mapBindings now that the views are held in fields.
        this.rootLayout.setTag(null);
        this.divider5 = (android.view.View) bindings[2];
        this.divider5.setTag(null);
        this.submitView.setTag(null);
        setRootTag(root);
        // Sets the invalidate bit so the first pass attaches the commands, which are null if no
        // dialog has been set yet.
        invalidateAll();
    }

    /**
     * Replaces all bits with 0x2 instead of OR-ing, which drops a pending 0x1; executeBindings
     * treats either bit the same way, so nothing is skipped.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, that is between a setDialog or invalidateAll and the next
     * executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Only the SummonBR.dialog id is accepted; any other id returns false and changes nothing. A
     * non-null value that is not a BindCodeDialog makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (SummonBR.dialog == variableId) {
            setDialog((BindCodeDialog) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets bit 0x1 under the lock, tells listeners on this binding that the dialog property
     * changed, and asks for a rebind; a null dialog is accepted and leads to null commands on the
     * next pass.
     */
    @Override
    public void setDialog(@Nullable BindCodeDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(SummonBR.dialog);
        super.requestRebind();
    }

    /**
     * Always false: nothing is registered with updateRegistration, so no field change can arrive.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // The bits are copied and cleared under the lock, so a setDialog arriving during the pass
        // sets a fresh bit and gets its own rebind.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReplyCommand<Object> dialogGetOnConfirmCommand = null;
        ReplyCommand<Object> dialogGetOnCloseCommand = null;
        BindCodeDialog dialog = this.dialog;

        // Example: after only setDialog, dirtyFlags is 0x1 and 0x1 & 0x3 = 0x1, so both commands
        // are read; with no bit set, the views keep what they had.
        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    // read dialog.getOnConfirmCommand()
                    dialogGetOnConfirmCommand = dialog.getOnConfirmCommand();
                    // read dialog.getOnCloseCommand()
                    dialogGetOnCloseCommand = dialog.getOnCloseCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The close command goes to divider5, the view in slot 2, not to closeView.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.divider5, dialogGetOnCloseCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.submitView, dialogGetOnConfirmCommand, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): dialog
        flag 1 (0x2L): null
    flag mapping end*/
}
