/*
 * Keeps the change-password screen's views in step with a ChangePasswordViewModel and with the
 * account data read from AccountCenter. setViewModel and each observed ObservableField report
 * changes through onFieldChange, which sets one bit in mDirtyFlags per local field slot. The
 * requested rebind later runs executeBindings, which takes and clears those bits under the lock
 * and recomputes only the values whose mask they hit. Each field read during a pass is
 * re-registered with updateRegistration in its slot, so later changes to it come back as dirty
 * bits.
 */
package com.lanlalin.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.center.R;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.utils.LoginFormatUtils;
import com.lanlalin.login.view.fragment.changepassword.ChangePasswordViewModel;

public class ChangePasswordBindingImpl extends ChangePasswordBinding  {

    /**
     * Both tables stay null because the layout has no included layouts and no views looked up by
     * id, so mapBindings fills the bindings array only from the views the layout marks for
     * binding.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    /**
     * These views are bound here but not exposed on the base class: the root layout, the text view
     * showing the account, the text view showing the user id, and the layout hidden once the user
     * has a password.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView txtAccount;
    @NonNull
    private final android.widget.LinearLayout mboundView3;

    /**
     * mapBindings walks the root and returns an 8-slot array, indexes 0 to 7, which the private
     * constructor casts into fields.
     */
    public ChangePasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ChangePasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observed-field slots, matching cases 0 to 9 of onFieldChange. The
        // arguments follow the base constructor's order, so firstLayout is bindings[5],
        // secondLayout bindings[3], firstInput bindings[6] and secondInput bindings[4].
        super(bindingComponent, root, 10
            , (com.google.android.material.textfield.TextInputLayout) bindings[5]
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Each bound view's tag is cleared as soon as it is captured, so the binding tags from the
        // layout do not stay on the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.txtAccount = (android.widget.TextView) bindings[2];
        this.txtAccount.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[7];
        this.mboundView3.setTag(null);
        this.firstLayout.setTag(null);
        this.secondLayout.setTag(null);
        this.firstInput.setTag(null);
        this.secondInput.setTag(null);

        // setRootTag stores this binding on the root view, and invalidateAll schedules the first
        // full pass, so the account and password views are filled even before any view model is
        // set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning instead of OR-ing is enough because 0x400 is in every mask of
            // executeBindings, so any partial bits it overwrites would be redone anyway.
            mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the writers use; any nonzero bit means executeBindings still
        // has work to do.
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
        // Only the variable id LoginCodes.CODE_THIRD is accepted; any other id leaves the binding
        // unchanged and returns false. A value that is not a ChangePasswordViewModel fails the
        // cast with ClassCastException.
        if (LoginCodes.CODE_THIRD == variableId) {
            setViewModel((ChangePasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ChangePasswordViewModel ViewModel) {
        // Registering in slot 1 makes the model's own change notifications reach
        // onChangeViewModel; passing null drops the listener on the previous model.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in every view-model mask of executeBindings, so a new model
            // refreshes every command, text and flag taken from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LoginCodes.CODE_THIRD);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number must match the one used in updateRegistration. For example,
        // newPasswordValid is registered in slot 3, so its change arrives at
        // onChangeSecondPasswordEnabled and sets bit 0x8. A true return tells the base class to
        // schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeViewModel((ChangePasswordViewModel) object, fieldId);
            case 2 :
                return onChangeUserId((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeSecondPasswordEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeFirstPasswordTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeHint((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeSecondPasswordTip((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeFirstPasswordEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeHasPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler below sets bit 1 << slot, from slot 0 at 0x1 up to slot 9 at 0x200. It does so
     * only when the notification's field id equals LoginCodes.CODE_ZERO; any other field id
     * returns false and leaves the flags untouched.
     */
    private boolean onChangeAccountCenter(AccountCenter AccountCenterObj, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(ChangePasswordViewModel ViewModelObj, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 2 holds AccountCenter's userId; its bit 0x4 drives the user-id text through mask 0x404.
     */
    private boolean onChangeUserId(androidx.databinding.ObservableField<java.lang.Long> UserIdObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPasswordEnabled(androidx.databinding.ObservableField<java.lang.Boolean> SecondPasswordEnabledObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPasswordTip(androidx.databinding.ObservableField<java.lang.String> FirstPasswordTipObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5 holds the model's newPasswordHint; its bit 0x20 drives the secondInput hint through
     * mask 0x422.
     */
    private boolean onChangeHint(androidx.databinding.ObservableField<java.lang.String> HintObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSecondPasswordTip(androidx.databinding.ObservableField<java.lang.String> SecondPasswordTipObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeFirstPasswordEnabled(androidx.databinding.ObservableField<java.lang.Boolean> FirstPasswordEnabledObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8 holds AccountCenter's hasPassword; its bit 0x100 drives the password layout's
     * visibility through mask 0x500.
     */
    private boolean onChangeHasPassword(androidx.databinding.ObservableField<java.lang.Boolean> HasPasswordObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9 holds AccountCenter's account; its bit 0x200 drives the account text and its
     * visibility through mask 0x600.
     */
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> AccountObservable, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a change that arrives while views are being
        // set marks bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so the whole pass works from one model even if
        // setViewModel runs meanwhile.
        ChangePasswordViewModel viewModel = this.viewModel;
        // These defaults apply when the model is null or a value is not recomputed this pass: null
        // commands and strings, false booleans, and visibility 0, which is View.VISIBLE.
        ReplyCommand<String> confirmPasswordCommand = null;
        ReplyCommand<Boolean> viewModelNewPasswordFocusCommand = null;
        ReplyCommand<Boolean> viewModelConfirmPasswordFocusCommand = null;
        ReplyCommand<String> viewModelNewPasswordCommand = null;
        boolean viewModelNewPasswordValidGetBoolean = false;
        String viewModelConfirmPasswordTextGetValue = null;
        String viewModelNewPasswordHintGetValue = null;
        String viewModelNewPasswordTextGetValue = null;
        boolean viewModelConfirmPasswordValidGetBoolean = false;
        String strUserId = null;
        String strAccount = null;
        int accountVisibility = 0;
        int passwordLayoutVisibility = 0;

        // 0x4fa is the union of all view-model masks below, so the model is skipped entirely when
        // only the account, user-id or password bits changed.
        if ((dirtyFlags & 0x4faL) != 0) {
            // Commands are plain fields rather than observables, so only a new model (0x2) or a
            // full pass reloads them.
            if ((dirtyFlags & 0x402L) != 0) {
                    if (viewModel != null) {
                        confirmPasswordCommand = viewModel.confirmPasswordCommand;
                        viewModelNewPasswordFocusCommand = viewModel.newPasswordFocusCommand;
                        viewModelConfirmPasswordFocusCommand = viewModel.confirmPasswordFocusCommand;
                        viewModelNewPasswordCommand = viewModel.newPasswordCommand;
                    }
            }
            if ((dirtyFlags & 0x40aL) != 0) {
                    ObservableField<Boolean> viewModelNewPasswordValid = null;
                    if (viewModel != null) {
                        viewModelNewPasswordValid = viewModel.newPasswordValid;
                    }
                    // Re-registering on each pass follows the model's current field object, and a
                    // null model unregisters slot 3. safeUnbox turns a null Boolean into false, so
                    // helper text stays disabled until the field holds true.
                    updateRegistration(3, viewModelNewPasswordValid);
                    viewModelNewPasswordValidGetBoolean = ViewDataBinding.safeUnbox(viewModelNewPasswordValid != null ? viewModelNewPasswordValid.get() : null);
            }
            if ((dirtyFlags & 0x412L) != 0) {
                    ObservableField<String> viewModelConfirmPasswordText = null;
                    if (viewModel != null) {
                        viewModelConfirmPasswordText = viewModel.confirmPasswordText;
                    }
                    // Slot 4 tracks confirmPasswordText, whose bit 0x10 reaches the firstLayout
                    // helper text.
                    updateRegistration(4, viewModelConfirmPasswordText);
                    if (viewModelConfirmPasswordText != null) {
                        viewModelConfirmPasswordTextGetValue = viewModelConfirmPasswordText.get();
                    }
            }
            if ((dirtyFlags & 0x422L) != 0) {
                    ObservableField<String> viewModelNewPasswordHint = null;
                    if (viewModel != null) {
                        viewModelNewPasswordHint = viewModel.newPasswordHint;
                    }
                    updateRegistration(5, viewModelNewPasswordHint);
                    if (viewModelNewPasswordHint != null) {
                        viewModelNewPasswordHintGetValue = viewModelNewPasswordHint.get();
                    }
            }
            // Slot 6 tracks newPasswordText, whose bit 0x40 reaches the secondLayout helper text.
            if ((dirtyFlags & 0x442L) != 0) {
                    ObservableField<String> viewModelNewPasswordTextfield = null;
                    if (viewModel != null) {
                        viewModelNewPasswordTextfield = viewModel.newPasswordText;
                    }
                    updateRegistration(6, viewModelNewPasswordTextfield);
                    if (viewModelNewPasswordTextfield != null) {
                        viewModelNewPasswordTextGetValue = viewModelNewPasswordTextfield.get();
                    }
            }
            // Slot 7 tracks confirmPasswordValid, whose bit 0x80 reaches the firstLayout
            // helper-enabled state.
            if ((dirtyFlags & 0x482L) != 0) {
                    ObservableField<Boolean> viewModelConfirmPasswordValid = null;
                    if (viewModel != null) {
                        viewModelConfirmPasswordValid = viewModel.confirmPasswordValid;
                    }
                    updateRegistration(7, viewModelConfirmPasswordValid);
                    viewModelConfirmPasswordValidGetBoolean = ViewDataBinding.safeUnbox(viewModelConfirmPasswordValid != null ? viewModelConfirmPasswordValid.get() : null);
            }
        }
        // The user id comes from AccountCenter, not the model, so a new model does not refresh it;
        // only a slot 2 change or a full pass does. A null Long unboxes to 0 before formatting.
        if ((dirtyFlags & 0x404L) != 0) {
            ObservableField<Long> userId = AccountCenter.newInstance().userId;
            updateRegistration(2, userId);
            Long userIdGet = null;
            if (userId != null) {
                userIdGet = userId.get();
            }
            strUserId = LoginFormatUtils.formatUserId(ViewDataBinding.safeUnbox(userIdGet));
        }
        // If account holds the same text as the R.string.base_more_user_no_account resource,
        // hasNoAccount is true and the account view is hidden. A null account never equals that
        // resource text, so the view stays visible and formatAccount receives null.
        if ((dirtyFlags & 0x600L) != 0) {
            ObservableField<String> account = AccountCenter.newInstance().account;
            updateRegistration(9, account);
            String noAccountText = getRoot().getContext().getString(R.string.base_more_user_no_account);
            String accountGet = null;
            if (account != null) {
                accountGet = account.get();
            }
            boolean hasNoAccount = TextUtils.equals(accountGet, noAccountText);
            strAccount = LoginFormatUtils.formatAccount(accountGet);
            if ((dirtyFlags & 0x600L) != 0) {
                if (hasNoAccount) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            // the account line is hidden while the placeholder text is shown
            accountVisibility = hasNoAccount ? View.GONE : View.VISIBLE;
        }
        // When hasPassword is true, mboundView3 is hidden with View.GONE. When it is false or null
        // it is shown, since safeUnbox turns null into false.
        if ((dirtyFlags & 0x500L) != 0) {
            ObservableField<Boolean> hasPassword = AccountCenter.newInstance().hasPassword;
            updateRegistration(8, hasPassword);
            boolean hasPasswordGet = ViewDataBinding.safeUnbox(hasPassword != null ? hasPassword.get() : null);
            if((dirtyFlags & 0x500L) != 0) {
                if(hasPasswordGet) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            passwordLayoutVisibility = hasPasswordGet ? View.GONE : View.VISIBLE;
        }
        // Each view is written under the same mask that computed its value, so views whose bits
        // are clear keep their current state.
        if ((dirtyFlags & 0x600L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, strAccount);
            this.mboundView1.setVisibility(accountVisibility);
        }
        if ((dirtyFlags & 0x404L) != 0) {
            TextViewBindingAdapter.setText(this.txtAccount, strUserId);
        }
        if ((dirtyFlags & 0x500L) != 0) {
            this.mboundView3.setVisibility(passwordLayoutVisibility);
        }
        if ((dirtyFlags & 0x412L) != 0) {
            // firstLayout is driven by the confirm-password fields in slots 4 and 7, and
            // secondLayout below by the new-password fields in slots 6 and 3.
            this.firstLayout.setHelperText(viewModelConfirmPasswordTextGetValue);
        }
        if ((dirtyFlags & 0x482L) != 0) {
            this.firstLayout.setHelperTextEnabled(viewModelConfirmPasswordValidGetBoolean);
        }
        if ((dirtyFlags & 0x442L) != 0) {
            this.secondLayout.setHelperText(viewModelNewPasswordTextGetValue);
        }
        if ((dirtyFlags & 0x40aL) != 0) {
            this.secondLayout.setHelperTextEnabled(viewModelNewPasswordValidGetBoolean);
        }
        if ((dirtyFlags & 0x402L) != 0) {
            // Focus and text commands for both inputs are reattached together whenever the model
            // changes; with a null model the adapters receive null commands.
            ViewBindingAdapters.onFocusChangeCommand(this.firstInput, viewModelConfirmPasswordFocusCommand);
            EditTextBindingAdapters.editTextCommand(this.firstInput, null, null, confirmPasswordCommand);
            ViewBindingAdapters.onFocusChangeCommand(this.secondInput, viewModelNewPasswordFocusCommand);
            EditTextBindingAdapters.editTextCommand(this.secondInput, null, null, viewModelNewPasswordCommand);
        }
        if ((dirtyFlags & 0x422L) != 0) {
            // Only secondInput takes a hint, from newPasswordHint in slot 5.
            this.secondInput.setHint(viewModelNewPasswordHintGetValue);
        }
    }
    // dirty flag: one bit per observed field (see onFieldChange), 0x400 rebinds everything
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
