/*
 * Binds a form with account, password and confirm-password inputs, a next button and a hint text
 * to a SetPasswordViewModel. The model's commands are attached to the inputs and clickable views,
 * and its accountError and passwordHint observables drive the account error and password hint. The
 * next button is enabled only when passwordValid and confirmPasswordValid are both true. Setters
 * and notifications OR bits into mDirtyFlags, and executeBindings snapshots and clears them under
 * the lock, recomputes values whose mask overlaps, then updates just those views. Slots 0, 2, 3
 * and 4 are registered inside executeBindings, so their notifications arrive only after a pass has
 * read each field.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.BR;
import com.lanlalin.login.R;

public class StepAccountBindingImpl extends FragmentStepBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These five ids take indexes 6 to 10, which the constructor passes as the three
        // TextInputLayouts, bgProtocol and cbProtocol.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.inputAccount, 6);
        sViewsWithIds.put(R.id.inputPassword, 7);
        sViewsWithIds.put(R.id.inputPassword1, 8);
        sViewsWithIds.put(R.id.bg_protocol, 9);
        sViewsWithIds.put(R.id.cb_pro, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout root;

    public StepAccountBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven views fill indexes 0 to 10; index 0 is the root and 1 to 5 are the three inputs,
        // the next button and the hint text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private StepAccountBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Five observable slots: 0 confirmPasswordValid, 1 the view model, 2 accountError, 3
        // passwordHint, 4 passwordValid.
        super(bindingComponent, root, 5
            , (android.view.View) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.CheckBox) bindings[10]
            , (com.google.android.material.textfield.TextInputEditText) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputLayout) bindings[6]
            , (com.google.android.material.textfield.TextInputLayout) bindings[7]
            , (com.google.android.material.textfield.TextInputLayout) bindings[8]
            , (android.widget.TextView) bindings[5]
            );
        // Tags are cleared on the root and the five bound views; the id-matched views at 6 to 10
        // are left unchanged.
        this.btnNext.setTag(null);
        this.inputAccount.setTag(null);
        this.inputPassword.setTag(null);
        this.inputPassword1.setTag(null);
        this.root = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.root.setTag(null);
        this.tvHint.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies in every mask of executeBindings (0x22, 0x26, 0x2a, 0x33), so the
                // first pass binds every view.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True whenever any bit is set, including the all-ones start value before
            // invalidateAll narrows it to 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The accepted variable id is BR.model, so any other id, including BR.viewModel, returns
        // false.
        if (com.lanlalin.login.BR.model == variableId) {
            setViewModel((com.lanlalin.login.view.fragment.step.SetPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.login.view.fragment.step.SetPasswordViewModel ViewModel) {
        // Slot 1 follows the new view model; a later BR._all from it sets 0x2, which re-reads
        // every field of the model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under BR.model, the same id that setVariable accepts.
        notifyPropertyChanged(com.lanlalin.login.BR.model);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each handler sets its slot's bit (slot n sets 1 << n) on a BR._all notification and
        // returns false for a named property.
        switch (localFieldId) {
            case 0 :
                return onChangeProtocolChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.login.view.fragment.step.SetPasswordViewModel) object, fieldId);
            case 2 :
                return onChangeAccountField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangePasswordField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangePasswordChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeProtocolChecked(androidx.databinding.ObservableField<java.lang.Boolean> ProtocolChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.login.view.fragment.step.SetPasswordViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountField(androidx.databinding.ObservableField<java.lang.String> AccountField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordField(androidx.databinding.ObservableField<java.lang.String> PasswordField, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePasswordChecked(androidx.databinding.ObservableField<java.lang.Boolean> PasswordChecked, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock so a change during this pass causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.lanlalin.common.command.ReplyCommand dialogCommand = null;
        androidx.databinding.ObservableField<java.lang.String> passwordHint = null;
        androidx.databinding.ObservableField<java.lang.String> accountError = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> onPasswordChange = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> onAccountChange = null;
        com.lanlalin.common.command.ReplyCommand<java.lang.String> onConfirmPasswordChange = null;
        com.lanlalin.login.view.fragment.step.SetPasswordViewModel viewModel = this.viewModel;
        com.lanlalin.common.command.ReplyCommand onNextClick = null;
        androidx.databinding.ObservableField<java.lang.Boolean> confirmPasswordValid = null;
        java.lang.Boolean confirmPasswordValidGet = null;
        boolean confirmPasswordValidGetCheckedConfirmPasswordValidGet = false;
        com.lanlalin.common.command.ReplyCommand<java.lang.Boolean> onPasswordVisibleChange = null;
        java.lang.String accountErrorGet = null;
        boolean passwordValidGetCheckedConfirmPasswordValidGet = false;
        java.lang.String passwordHintGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> passwordValid = null;
        java.lang.Boolean passwordValidGet = null;

        // 0x3f is the union of the five slot bits and the full-refresh bit.
        if ((dirtyFlags & 0x3fL) != 0) {



                // 0x22 is a new view model or full refresh; the six commands are re-read only
                // then, not on notifications from the observable fields.
                if ((dirtyFlags & 0x22L) != 0) {

                        // read viewModel
                        com.lanlalin.login.view.fragment.step.SetPasswordViewModel viewModel1 = viewModel;
                        if (viewModel1 != null) {
                            // read viewModel.onPasswordVisibleChange
                            onPasswordVisibleChange = viewModel1.onPasswordVisibleChange;
                            // read viewModel.onDialogClick
                            dialogCommand = viewModel1.onDialogClick;
                            // read viewModel.onPasswordChange
                            onPasswordChange = viewModel1.onPasswordChange;
                            // read viewModel.onAccountChange
                            onAccountChange = viewModel1.onAccountChange;
                            // read viewModel.onNextClick
                            onNextClick = viewModel1.onNextClick;
                            // read viewModel.onConfirmPasswordChange
                            onConfirmPasswordChange = viewModel1.onConfirmPasswordChange;
                        }
                }
                // 0x26 adds accountError (0x4); the field is re-read from the model and
                // re-registered on slot 2, so its own notifications set 0x4.
                if ((dirtyFlags & 0x26L) != 0) {

                        // read viewModel
                        com.lanlalin.login.view.fragment.step.SetPasswordViewModel viewModel2 = viewModel;
                        if (viewModel2 != null) {
                            // read viewModel.accountError
                            accountError = viewModel2.accountError;
                        }
                        updateRegistration(2, accountError);


                        if (accountError != null) {
                            // read viewModel.accountError.get()
                            accountErrorGet = accountError.get();
                        }
                }
                // 0x2a adds passwordHint (0x8), re-read and re-registered on slot 3 the same way.
                if ((dirtyFlags & 0x2aL) != 0) {

                        // read viewModel
                        com.lanlalin.login.view.fragment.step.SetPasswordViewModel viewModel3 = viewModel;
                        if (viewModel3 != null) {
                            // read viewModel.passwordHint
                            passwordHint = viewModel3.passwordHint;
                        }
                        updateRegistration(3, passwordHint);


                        if (passwordHint != null) {
                            // read viewModel.passwordHint.get()
                            passwordHintGet = passwordHint.get();
                        }
                }
                // 0x33 covers confirmPasswordValid (0x1), the view model, passwordValid (0x10) and
                // full refresh, which are all inputs of the button's enabled state; a null
                // passwordValid unboxes to false.
                if ((dirtyFlags & 0x33L) != 0) {

                        // read viewModel
                        com.lanlalin.login.view.fragment.step.SetPasswordViewModel viewModel4 = viewModel;
                        if (viewModel4 != null) {
                            // read viewModel.passwordValid
                            passwordValid = viewModel4.passwordValid;
                        }
                        updateRegistration(4, passwordValid);


                        if (passwordValid != null) {
                            // read viewModel.passwordValid.get()
                            passwordValidGet = passwordValid.get();
                        }


                        // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.get())
                        passwordValidGetCheckedConfirmPasswordValidGet = androidx.databinding.ViewDataBinding.safeUnbox(passwordValidGet);
                    // The passwordValid result sets a branch bit in the local copy only: 0x80 when
                    // true, 0x40 when false.
                    if((dirtyFlags & 0x33L) != 0) {
                        if(passwordValidGetCheckedConfirmPasswordValidGet) {
                                dirtyFlags |= 0x80L;
                        }
                        else {
                                dirtyFlags |= 0x40L;
                        }
                    }
                }
        }

        // batch finished
        if ((dirtyFlags & 0x80L) != 0) {

                // Reached only when passwordValid is true; registering slot 0 here lets
                // confirmPasswordValid notifications (0x1) rebind the button.
                if (viewModel != null) {
                    // read viewModel.confirmPasswordValid
                    confirmPasswordValid = viewModel.confirmPasswordValid;
                }
                updateRegistration(0, confirmPasswordValid);


                if (confirmPasswordValid != null) {
                    // read viewModel.confirmPasswordValid.get()
                    confirmPasswordValidGet = confirmPasswordValid.get();
                }
        }

        // Example: passwordValid true and confirmPasswordValid null gives false and a disabled
        // button. passwordValid false gives false without reading confirmPasswordValid. Both true
        // enables it.
        if ((dirtyFlags & 0x33L) != 0) {

                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.passwordValid.get()) ? androidx.databinding.ViewDataBinding.safeUnbox(viewModel.confirmPasswordValid.get()) : false
                    confirmPasswordValidGetCheckedConfirmPasswordValidGet = passwordValidGetCheckedConfirmPasswordValidGet ? androidx.databinding.ViewDataBinding.safeUnbox(confirmPasswordValidGet) : false;
        }
        // batch finished
        if ((dirtyFlags & 0x33L) != 0) {

            this.btnNext.setEnabled(confirmPasswordValidGetCheckedConfirmPasswordValidGet);
        }
        if ((dirtyFlags & 0x22L) != 0) {

            // With no view model, each adapter receives a null command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.btnNext, onNextClick, false, 0);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputAccount, null, null, onAccountChange);
            // inputPassword receives both a focus-change command and a text-change command.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.onFocusChangeCommand(this.inputPassword, onPasswordVisibleChange);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputPassword, null, null, onPasswordChange);
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputPassword1, null, null, onConfirmPasswordChange);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.tvHint, dialogCommand, false, 0);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // The value of accountError is shown as the error of inputAccount. A null or empty
            // value clears the error.
            this.inputAccount.setError(android.text.TextUtils.isEmpty(accountErrorGet) ? null : accountErrorGet);
        }
        if ((dirtyFlags & 0x2aL) != 0) {

            // The hint goes on the password edit text itself, not on inputPasswordLayout; a null
            // value from the field is passed as null.
            inputPassword.setHint(passwordHintGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): confirmPasswordValid
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): accountError
        flag 3 (0x8L): passwordHint
        flag 4 (0x10L): passwordValid
        flag 5 (0x20L): null
        flag 6 (0x40L): passwordValid ? confirmPasswordValid : false
        flag 7 (0x80L): passwordValid ? confirmPasswordValid : false
    flag mapping end*/
}
