/*
 * Binds a password-reset layout of seven views to a ForgetPasswordViewModel. Four text fields pass
 * input to the view model's reply commands, two buttons fire its submit and cancel commands, and a
 * Boolean focus state decides focus on the password field. Setting the view model, or a change to
 * its focus state, ORs a bit into mDirtyFlags and schedules a rebind. executeBindings later takes
 * and clears those bits under the lock and pushes only the affected values into the views. The
 * view model is watched as local field 1 and its focus state as local field 0, so both must stay
 * registered for their changes to reach the views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ForgetPasswordBindingImpl extends ForgetPasswordBinding2 {

    /**
     * There are no included layouts and no id-only views, so every view reaches this binding
     * through its tagged index in the bindings array.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.EditText accountEditText;
    @NonNull
    private final android.widget.EditText passwordEditText;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.XEditText codeEditText;
    @NonNull
    private final android.widget.Button submitButton;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.XEditText newPasswordEditText;
    @NonNull
    private final android.widget.Button cancelButton;

    /**
     * Walks the root once to collect the seven tagged views into an array indexed 0 to 6, then
     * hands it to the private constructor.
     */
    public ForgetPasswordBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 7,
                sIncludes, sViewsWithIds));
    }

    private ForgetPasswordBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
         // The 2 is the number of observable slots this binding may register, matching local field
         // ids 0 and 1 used by onFieldChange.
         super(component, root, 2
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.accountEditText = (android.widget.EditText) bindings[1];
        this.accountEditText.setTag(null);
        this.passwordEditText = (android.widget.EditText) bindings[2];
        this.passwordEditText.setTag(null);
        this.submitButton = (android.widget.Button) bindings[3];
        this.submitButton.setTag(null);
        this.codeEditText = (com.lanlalin.blockymods.view.widget.XEditText) bindings[4];
        this.codeEditText.setTag(null);
        this.newPasswordEditText = (com.lanlalin.blockymods.view.widget.XEditText) bindings[5];
        this.newPasswordEditText.setTag(null);
        this.cancelButton = (android.widget.Button) bindings[6];
        this.cancelButton.setTag(null);
        // Links the root view to this binding so it can be looked up again from the root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes all values, even before any
        // view model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Every mask in executeBindings includes 0x4, so all
                // adapters run on the next pass, with null commands if no view model is set.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any remaining dirty bit counts as pending; the bits are cleared only inside
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 53 is accepted, and the value is cast without a check, so another type
        // under that id throws ClassCastException. Any other id returns false.
        if (53 == variableId) {
            setForgetPasswordViewModel((com.lanlalin.blockymods.view.fragment.forgetpassword.ForgetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setForgetPasswordViewModel(@Nullable com.lanlalin.blockymods.view.fragment.forgetpassword.ForgetPasswordViewModel ForgetPasswordViewModel) {
        // Registering under local field 1 moves the listener from any previous view model to this
        // one, so its later changes arrive through onFieldChange.
        updateRegistration(1, ForgetPasswordViewModel);
        this.mForgetPasswordViewModel = ForgetPasswordViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces that id 53 changed, then requests a rebind that will see bit 0x2.
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot given to updateRegistration: 0 for the focus state field,
        // 1 for the view model.
        switch (localFieldId) {
            case 0 :
                return onChangeFocusState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.forgetpassword.ForgetPasswordViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeFocusState(androidx.databinding.ObservableField<java.lang.Boolean> FocusState, int fieldId) {
        // Only fieldId 0 sets a dirty bit; a change reported under any other property id returns
        // false and causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.forgetpassword.ForgetPasswordViewModel ForgetPasswordViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and zeroing the flags under the lock means changes that arrive during this pass
        // set fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean forgetPasswordViewModelFocusStateGet = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> forgetPasswordViewModelNewPasswordCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> forgetPasswordViewModelPasswordCommand = null;
        com.lanlalin.blockymods.view.fragment.forgetpassword.ForgetPasswordViewModel forgetPasswordViewModel = mForgetPasswordViewModel;
        com.lanlalin.common.command.ReplyCommand forgetPasswordViewModelCancelCommand = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> forgetPasswordViewModelCodeCommand = null;
        com.lanlalin.common.command.ReplyCommand forgetPasswordViewModelSubmitCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> forgetPasswordViewModelFocusState = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> forgetPasswordViewModelAccountCommand = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Commands are re-read only when the view model itself or everything is dirty.
                // After a bare focus-state change (0x1) they stay null here, and their adapters
                // below are skipped by the same 0x6 mask.
                if ((dirtyFlags & 0x6L) != 0 && forgetPasswordViewModel != null) {
                    // read forgetPasswordViewModel.newPasswordCommand
                    forgetPasswordViewModelNewPasswordCommand = forgetPasswordViewModel.newPasswordCommand;
                    // read forgetPasswordViewModel.passwordCommand
                    forgetPasswordViewModelPasswordCommand = forgetPasswordViewModel.passwordCommand;
                    // read forgetPasswordViewModel.cancelCommand
                    forgetPasswordViewModelCancelCommand = forgetPasswordViewModel.cancelCommand;
                    // read forgetPasswordViewModel.codeCommand
                    forgetPasswordViewModelCodeCommand = forgetPasswordViewModel.codeCommand;
                    // read forgetPasswordViewModel.submitCommand
                    forgetPasswordViewModelSubmitCommand = forgetPasswordViewModel.submitCommand;
                    // read forgetPasswordViewModel.accountCommand
                    forgetPasswordViewModelAccountCommand = forgetPasswordViewModel.accountCommand;
                }


                // The focus state field is read on every pass whatever bit is set, so its listener
                // is re-pointed whenever the view model changes.
                if (forgetPasswordViewModel != null) {
                    // read forgetPasswordViewModel.focusState
                    forgetPasswordViewModelFocusState = forgetPasswordViewModel.focusState;
                }
                // With no view model this passes null, which leaves no focus listener in slot 0.
                updateRegistration(0, forgetPasswordViewModelFocusState);


                if (forgetPasswordViewModelFocusState != null) {
                    // read forgetPasswordViewModel.focusState.get()
                    forgetPasswordViewModelFocusStateGet = forgetPasswordViewModelFocusState.get();
                }
        }
        // Example: after setForgetPasswordViewModel, dirtyFlags is 0x2. Since 0x2 & 0x6 is
        // nonzero, all six command adapters run, and since 0x2 & 0x7 is nonzero, focus is applied
        // too. After only a focus change, dirtyFlags is 0x1, so only the focus call below runs.
        if ((dirtyFlags & 0x6L) != 0) {
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.accountEditText, null, null, forgetPasswordViewModelAccountCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.passwordEditText, null, null, forgetPasswordViewModelPasswordCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.submitButton, forgetPasswordViewModelSubmitCommand, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.codeEditText, null, null, forgetPasswordViewModelCodeCommand);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.newPasswordEditText, null, null, forgetPasswordViewModelNewPasswordCommand);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, forgetPasswordViewModelCancelCommand, false, 0);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Focus is applied only to the password field with the current Boolean, which is null
            // when the view model or its focus state is null.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.requestFocusCommand(this.passwordEditText, forgetPasswordViewModelFocusStateGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): forgetPasswordViewModel.focusState
        flag 1 (0x2L): forgetPasswordViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
