/*
 * Binds a password-entry layout to an EnterOldPasswordVM: the view model's password-valid flag
 * enables the button, its confirm-result flag toggles password visibility on the edit text, and
 * three commands handle clicks, text changes and checkbox changes. setVm and changes to the two
 * registered Boolean observables set bits in mDirtyFlags and request a rebind. executeBindings
 * copies and clears those bits and updates only the views they cover.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.safety.setpassword.EnterOldPasswordVM;

public class SetPasswordBindingImpl extends EnterOldPasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The title has an id but no binding expression, so it takes the last bindings slot, 4.
        sViewsWithIds.put(R.id.tv_title, 4);
    }
    // views
    @androidx.annotation.NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SetPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings fills five slots: 0 is the root layout, 1 to 3 are the edit text, checkbox
        // and button, and 4 is the title.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SetPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are two local fields: 0 is filled from vm.getPasswordValid() and 1 from
        // vm.getConfirmResult(). onFieldChange dispatches on these indexes.
        super(bindingComponent, root, 2
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (android.widget.EditText) bindings[1]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        // The three tagged views lose their binding tags once mapped; the id-only title keeps its
        // tag.
        this.button.setTag(null);
        this.editText.setTag(null);
        this.checkBox.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 3 is in every mask (0xf, 0xd, 0xe, 0xc), so this flag alone rebinds every
                // view.
                mDirtyFlags = 0x8L;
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
            // Only LoginCodes.CODE_THIRD is accepted; an object under that id that is not an
            // EnterOldPasswordVM fails the cast.
            if (LoginCodes.CODE_THIRD == variableId) {
                setVm((EnterOldPasswordVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setVm(@Nullable EnterOldPasswordVM Vm) {
        this.vm = Vm;
        synchronized(this) {
            // Flag 2 (0x4) is in every mask, so a new view model rereads both observables and
            // reapplies all three commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onOldPasswordChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onPasswordVisibleChange((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * Handles local field 0, which executeBindings fills from vm.getPasswordValid().
     */
    private boolean onOldPasswordChange(androidx.databinding.ObservableField<java.lang.Boolean> oldPassword, int fieldId) {
        // Only a fieldId equal to LoginCodes.CODE_ZERO counts; any other id returns false and sets
        // no flag.
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPasswordVisibleChange(androidx.databinding.ObservableField<java.lang.Boolean> passwordVisible, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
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
        boolean oldPasswordGet = false;
        com.lanlalin.common.command.ReplyCommand textChangeCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> oldPassword = null;
        boolean vmPasswordVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> passwordVisible = null;
        com.lanlalin.common.command.ReplyCommand buttonClickCommand = null;
        com.lanlalin.login.view.fragment.safety.setpassword.EnterOldPasswordVM vm = this.vm;
        com.lanlalin.common.command.ReplyCommand checkedChangeCommand = null;

        // The three commands are read for any set flag but applied only under 0xc, so a change to
        // one Boolean rereads them without rebinding the listeners.
        if ((dirtyFlags & 0xfL) != 0) {


                if (vm != null) {
                    // read vm.textChangeCommand
                    textChangeCommand = vm.getPasswordChangedCommand();
                    // read vm.checkedChangeCommand
                    checkedChangeCommand = vm.getCheckedChangedCommand();
                    // read vm.buttonClickCommand
                    buttonClickCommand = vm.getSubmitCommand();
                }
            // 0xd is flag 0 plus the view-model and invalidate flags. For example, a passwordValid
            // change gives flags 0x1, so this block runs and the 0xe block does not.
            if ((dirtyFlags & 0xdL) != 0) {


                    if (vm != null) {
                        // read vm.buttonEnabled
                        oldPassword = vm.getPasswordValid();
                    }


                    updateRegistration(0, oldPassword);


                    // safeUnbox turns a null Boolean into false, so a field with no value leaves
                    // the button disabled.
                    if (oldPassword != null) {
                        // read vm.buttonEnabled.get()
                        oldPasswordGet = safeUnbox(oldPassword.get());
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {


                    if (vm != null) {
                        // read vm.passwordVisible
                        passwordVisible = vm.getConfirmResult();
                    }


                    // The slot is registered even when passwordVisible is null, so an observable
                    // from a previous view model stops notifying this binding.
                    updateRegistration(1, passwordVisible);


                    if (passwordVisible != null) {
                        // read vm.passwordVisible.get()
                        vmPasswordVisibleGet = safeUnbox(passwordVisible.get());
                    }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The enabled state follows passwordValid; with a null vm or a null field it stays
            // false.
            this.button.setEnabled(oldPasswordGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.button, buttonClickCommand, false, 0);
            // Only the text-changed command is passed to the edit-text adapter, with null for its
            // other two command arguments.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.editText, null, null, textChangeCommand);
            com.lanlalin.common.binding.adapter.CheckBoxBindingAdapters.onCheckedChangeListener(this.checkBox, checkedChangeCommand, false);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // A confirmResult change gives flags 0x2, which matches only here and in the 0xe read
            // block, so only the visibility is applied again.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.passwordVisible(this.editText, vmPasswordVisibleGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.buttonEnabled
        flag 1 (0x2L): vm.passwordVisible
        flag 2 (0x4L): vm
        flag 3 (0x8L): null
    flag mapping end*/
}
