/*
 * Binds a ChestRuleDialog to a dialog layout whose only bound behavior is the confirm button's
 * click command, taken from the model's closeCommand. Nothing is observed: the constructor
 * reserves zero observable slots and onFieldChange always returns false, so the button is rewired
 * only when setDialogModel sets bit 0x1 or invalidateAll sets 0x2. executeBindings copies and
 * clears mDirtyFlags under the lock and runs its one branch when either bit is set.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.ChestRuleDialog;

public class SimpleDialogBinding extends ConfirmDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views at slots 2 to 4, passed on to the base class; slots 0 and 1 are the root
        // and the confirm button.
        sViewsWithIds.put(R.id.constraintLayout2, 2);
        sViewsWithIds.put(R.id.appCompatImageView2, 3);
        sViewsWithIds.put(R.id.constraintLayout3, 4);
    }
    // views
    @NonNull
    private final ConstraintLayout root;
    @NonNull
    private final AppCompatButton confirmButton;
    // one bit per dependency; set bits mark the bindings to re-evaluate
    private long mDirtyFlags = -1L;

    public SimpleDialogBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SimpleDialogBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatTextView) bindings[3]
            , (ConstraintLayout) bindings[2]
            , (ConstraintLayout) bindings[4]
            );
        this.root = (ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[1];
        this.confirmButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the full-refresh bit; the constructor relies on it for the first
                // pass.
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
        // Only variable id 163 is handled; any other id returns false.
        if (163 == variableId) {
            setDialogModel((ChestRuleDialog) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setDialogModel(@Nullable ChestRuleDialog dialogModel) {
        // Replacing the model registers nothing, so a later change to its closeCommand field is
        // picked up only on the next pass that sees bit 0x1 or 0x2.
        this.dialogModel = dialogModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(163);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand closeCommand = null;
        com.lanlalin.indiegame.view.dialog.ChestRuleDialog dialogModel = this.dialogModel;

        // A null model leaves closeCommand null, and that null is handed to the button's click
        // binding.
        if ((dirtyFlags & 0x3L) != 0) {

                if (dialogModel != null) {
                    // read dialogModel.closeCommand
                    closeCommand = dialogModel.closeCommand;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, closeCommand, false);
        }
    }
}
