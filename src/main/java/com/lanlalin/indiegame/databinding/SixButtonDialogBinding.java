/*
 * Binds the six settings-dialog buttons to commands of a SettingDialog. The four base-class
 * buttons run switch account, safety, logout and clear cache, and the left and right buttons run
 * finish and cancel. Nothing is observed, so the commands are read only in passes triggered by
 * setViewModel or invalidateAll. A later change to a command field is not seen until one of those
 * calls. Every such pass re-reads all six commands and rebinds all six buttons.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.setting.SettingDialog;

public class SixButtonDialogBinding extends FourButtonDialogBindingBase {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // constraintLayout2 has no binding expression and goes to slot 7, which is passed to the
        // base class.
        sViewsWithIds.put(R.id.constraintLayout2, 7);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton leftButton;
    @NonNull
    private final androidx.appcompat.widget.AppCompatButton rightButton;
    private long mDirtyFlags = -1L;

    public SixButtonDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the root at 0, the four base buttons at 1 to 4, the left and right
        // buttons at 5 and 6, and constraintLayout2 at 7.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding
                .mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private SixButtonDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observable slots, so no field listener is ever registered for this binding.
        super(bindingComponent, root, 0
                , (androidx.appcompat.widget.AppCompatButton) bindings[1]
                , (androidx.appcompat.widget.AppCompatButton) bindings[2]
                , (androidx.appcompat.widget.AppCompatButton) bindings[3]
                , (androidx.appcompat.widget.AppCompatButton) bindings[4]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
        );
        this.firstButton.setTag(null);
        this.secondButton.setTag(null);
        this.thirdButton.setTag(null);
        this.fourthButton.setTag(null);
        this.rootLayout3 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout3.setTag(null);
        this.leftButton = (androidx.appcompat.widget.AppCompatButton) bindings[5];
        this.leftButton.setTag(null);
        this.rightButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.rightButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the full-refresh bit; together with the model bit 0x1 it makes up the
                // only mask, 0x3.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 173 is handled; any other id returns false.
        if (173 == variableId) {
            setViewModel((SettingDialog) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SettingDialog ViewModel) {
        // The model goes into mViewModel, the field executeBindings reads, and is not registered
        // for change events.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(173);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no registered slots there is no local field to handle, so every callback is
        // reported as not dirtying the binding.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock queues changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand viewModelSwitchAccountCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelClearCacheCommand = null;
        SettingDialog viewModel = this.mViewModel;
        com.lanlalin.common.command.ReplyCommand viewModelFinish2LobbyCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelLogoutCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelCancelCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSafetyItemCommand = null;

        if ((dirtyFlags & 0x3L) != 0) {



            // A null model leaves all six commands null, and the buttons are then bound with null
            // commands.
            if (viewModel != null) {
                // read viewModel.switchAccountCommand
                viewModelSwitchAccountCommand = viewModel.switchAccountCommand;
                // read viewModel.clearCacheCommand
                viewModelClearCacheCommand = viewModel.clearCacheCommand;
                // read viewModel.safetyItemCommand
                viewModelSafetyItemCommand = viewModel.safetyCommand;
                // read viewModel.finish2LobbyCommand
                viewModelFinish2LobbyCommand = viewModel.finishCommand;
                // read viewModel.logoutCommand
                viewModelLogoutCommand = viewModel.logoutCommand;
                // read viewModel.cancelCommand
                viewModelCancelCommand = viewModel.cancelCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            // A single mask covers all six adapters, so they always run together in one pass.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.firstButton, viewModelSwitchAccountCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.secondButton, viewModelSafetyItemCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.thirdButton, viewModelLogoutCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.fourthButton, viewModelClearCacheCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.leftButton, viewModelFinish2LobbyCommand, false);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.rightButton, viewModelCancelCommand, false);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
