/*
 * Binds the reward dialog layout to a SevenTaskRewardListDialog. The tagged views are located once
 * into a six-slot array. Whenever the dialog is set or everything is invalidated, executeBindings
 * reads the dialog's close command and sets it as the root layout's click handler. Two dirty bits
 * drive this: 0x1 for a new dialog and 0x2 for a full invalidate. Every read and reset of the bits
 * happens under the object's own monitor.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.redeem.BindingIds;
import com.lanlalin.redeem.R;

public class DialogRewardBindingImpl extends DialogRewardBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is the root, so the five
     * children take slots 1 to 5 and mapBindings is asked for six slots.
     */
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.view_bg, 1);
        sViewsWithIds.put(R.id.tv_title_dec, 2);
        sViewsWithIds.put(R.id.rv_reward_list, 3);
        sViewsWithIds.put(R.id.iv_mask, 4);
        sViewsWithIds.put(R.id.iv_icon, 5);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public DialogRewardBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogRewardBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable local fields because the dialog itself is not observed. So
        // onFieldChange never fires, and only setDialog or invalidateAll lead to a rebind.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.view.View) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with the invalidate bit rather than ORing it in. The bit
                // still falls inside the 0x3 mask, so the next bind reattaches the close command.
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
        // The dialog is bound under the viewModel id. Any other id returns false, telling the
        // caller the variable does not belong here.
        if (BindingIds.viewModel == variableId) {
            setDialog((com.lanlalin.redeem.view.dialog.SevenTaskRewardListDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialog(@Nullable com.lanlalin.redeem.view.dialog.SevenTaskRewardListDialog Dialog) {
        this.dialog = Dialog;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingIds.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Works from one read of the field, so both steps below see the same dialog.
        com.lanlalin.redeem.view.dialog.SevenTaskRewardListDialog dialog = this.dialog;
        com.lanlalin.common.command.ReplyCommand viewModelIvCloseCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {
                if (dialog != null) {
                    // read dialog.closeCommand
                    viewModelIvCloseCommand = dialog.getCloseCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // tapping the root runs the close command
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rootLayout, viewModelIvCloseCommand, false, 0);
        }
    }
    // pending-change bits; all set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
