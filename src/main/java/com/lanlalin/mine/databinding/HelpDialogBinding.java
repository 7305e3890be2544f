/*
 * Binds the help dialog layout to a MaterialHelpDialog, whose only use here is supplying the
 * command run when the confirm button is tapped. setViewModel and invalidateAll set bits in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits under the lock
 * and, if the view model or everything is dirty, attaches the click command again. No observable
 * fields are registered, so only a new setViewModel call triggers a rebind, not changes inside the
 * dialog object.
 */
package com.lanlalin.mine.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.mine.BindingVariables;
import com.lanlalin.mine.R;
import com.lanlalin.mine.view.dialog.MaterialHelpDialog;

public class HelpDialogBinding extends HelpDialogBaseBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps view ids to slots 2 to 5 of the bindings array. Slot 0 is the root, and slot 1, the
     * confirm button, is found by its binding tag instead.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds = new SparseIntArray();

    static {
        viewsWithIds.put(R.id.v_bg, 2);
        viewsWithIds.put(R.id.iv_help, 3);
        viewsWithIds.put(R.id.tv_title, 4);
        viewsWithIds.put(R.id.tv_content, 5);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public HelpDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots, 0 to 5, for mapBindings to fill.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds));
    }
    private HelpDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes nothing, which is why onFieldChange
        // returns false.
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (Button) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[4]
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        // Only the root and the button carried binding tags, so only their tags are reset.
        this.rootLayout.setTag(null);
        this.btnConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs. 0x2 is the all bit, and the 0x3 mask in
                // executeBindings includes it, so the click command is bound again.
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
        if (BindingVariables.viewModel == variableId) {
            setViewModel((MaterialHelpDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable MaterialHelpDialog viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BindingVariables.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so changes that arrive during this pass set fresh bits
        // for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MaterialHelpDialog viewModel = this.viewModel;

        ReplyCommand dismissCommand = null;

        // With no view model the command stays null, and null is what clickCommand receives.
        if ((dirtyFlags & 0x3L) != 0) {
                if (viewModel != null) {
                    dismissCommand = viewModel.getDismissCommand();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewBindingAdapters.clickCommand(this.btnConfirm, dismissCommand, false, 0);
        }
    }
    // dirty flags: 0x1 view model, 0x2 all
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
