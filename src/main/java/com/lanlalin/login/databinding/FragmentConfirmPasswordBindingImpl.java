/*
 * Keeps the confirm-password screen in step with its data: the account hint and user-id labels
 * follow the observable account and userId fields read from AccountCenter.newInstance(), and the
 * password input gets the view model's passwordCommand. Changes arrive through setViewModel or
 * onFieldChange. These only OR a bit into mDirtyFlags under a lock and ask for a rebind.
 * executeBindings later snapshots and clears those bits and touches only the views whose inputs
 * are marked. Bit 0x10 means refresh everything, so each view group tests its own bit together
 * with it.
 */
package com.lanlalin.login.databinding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.EditTextBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.LoginCodes;
import com.lanlalin.login.R;
import com.lanlalin.login.utils.LoginFormatUtils;
import com.lanlalin.login.view.fragment.confirmpassword.ConfirmPasswordViewModel;

public class FragmentConfirmPasswordBindingImpl extends ConfirmPasswordBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // These views are found by resource id rather than by binding tag; tilPassword lands in
        // slot 4 of the bindings array built by mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tilPassword, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView tvAccountHint;
    @NonNull
    private final TextView tvUserId;

    public FragmentConfirmPasswordBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 5-slot array: slots 0–3 hold the root layout, the two labels and the
        // input, and slot 4 holds the password layout named in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentConfirmPasswordBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable slots, ids 0–3, that onFieldChange dispatches on.
        super(bindingComponent, root, 4
            , (TextInputLayout) bindings[4]
            , (TextInputEditText) bindings[3]
            );
        this.rootLayout = (LinearLayout) bindings[0];
        // Each located view has its tag cleared once it is held in a field.
        this.rootLayout.setTag(null);
        this.tvAccountHint = (TextView) bindings[1];
        this.tvAccountHint.setTag(null);
        this.tvUserId = (TextView) bindings[2];
        this.tvUserId.setTag(null);
        this.inputText.setTag(null);
        setRootTag(root);
        // Ends construction with every view marked for a first full binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so only the all-views bit remains; every group mask
                // in executeBindings includes it.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit still set, including the all-views bit from invalidateAll, means
            // executeBindings has work left.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the view model variable is accepted; any other id returns false so the caller knows
        // it was ignored.
        if (LoginCodes.VIEW_MODEL == variableId) {
            setViewModel((ConfirmPasswordViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable ConfirmPasswordViewModel viewModel) {
        // Registers the view model in slot 1 so its own property notifications reach onFieldChange
        // and set bit 0x2. That bit rebinds only the password command.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(LoginCodes.VIEW_MODEL);
        super.requestRebind();
    }

    @SuppressWarnings("unchecked")
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 account center, 1 view model, 2
        // userId, 3 account. Each handler sets its bit only when fieldId equals
        // LoginCodes.CODE_ZERO, and returns whether it did.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.login.view.fragment.confirmpassword.ConfirmPasswordViewModel) object, fieldId);
            case 2 :
                return onChangeUserId((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 3 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.login.view.fragment.confirmpassword.ConfirmPasswordViewModel object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(androidx.databinding.ObservableField<java.lang.Long> object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> object, int fieldId) {
        if (fieldId == LoginCodes.CODE_ZERO) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reads and clears the flags in one locked step, so a change landing while views are
            // being updated sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long accountCenterUserIdGet = null;
        java.lang.String accountCenterAccountGet = null;
        java.lang.String noAccountString = null;
        java.lang.String formattedUserId = null;
        java.lang.String formattedAccount = null;
        boolean isNoAccount = false;
        int tvAccountHintVisibility = 0;
        ConfirmPasswordViewModel viewModel = this.viewModel;
        ReplyCommand viewModelPasswordCommand = null;
        ObservableField<String> accountCenterAccount = null;
        ObservableField<Long> accountCenterUserId = null;

        // 0x12 is the view-model bit plus the all-views bit. For example, a new view model sets
        // 0x2: 0x2 & 0x12 is nonzero, so only the command is reread, while 0x2 & 0x14 and 0x2 &
        // 0x18 are zero.
        if ((dirtyFlags & 0x12L) != 0) {

                if (viewModel != null) {
                    // read viewModel.passwordCommand
                    viewModelPasswordCommand = viewModel.passwordCommand;
                }
        }
        if ((dirtyFlags & 0x14L) != 0) {

                // read AccountCenter.newInstance().userId
                accountCenterUserId = AccountCenter.newInstance().userId;

                // Points slot 2 at the current userId field so its later changes set bit 0x4.
                updateRegistration(2, accountCenterUserId);

                if (accountCenterUserId != null) {
                    // read AccountCenter.newInstance().userId.get()
                    accountCenterUserIdGet = accountCenterUserId.get();
                }

                // read LoginFormatUtils.formatUserId(AccountCenter.newInstance().userId.get())
                formattedUserId = LoginFormatUtils.formatUserId(ViewDataBinding.safeUnbox(accountCenterUserIdGet));
        }
        if ((dirtyFlags & 0x18L) != 0) {

                // read AccountCenter.newInstance().account
                accountCenterAccount = AccountCenter.newInstance().account;

                // Points slot 3 at the current account field so its later changes set bit 0x8.
                updateRegistration(3, accountCenterAccount);

                // read context.getString(R.string.base_more_user_no_account)
                noAccountString = getRoot().getContext().getString(com.lanlalin.center.R.string.base_more_user_no_account);
                // A null account field leaves the value null. TextUtils.equals then compares null
                // with the placeholder and yields false, so the hint stays visible and
                // formatAccount receives null.
                if (accountCenterAccount != null) {
                    // read AccountCenter.newInstance().account.get()
                    accountCenterAccountGet = accountCenterAccount.get();
                }
                // the account equals the "no account" placeholder text
                isNoAccount = TextUtils.equals(accountCenterAccountGet, noAccountString);
                // read LoginFormatUtils.formatAccount(AccountCenter.newInstance().account.get())
                formattedAccount = LoginFormatUtils.formatAccount(accountCenterAccountGet);
            if ((dirtyFlags & 0x18L) != 0) {
                if (isNoAccount) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }

                // The hint hides only when the account text equals the localized no-account
                // placeholder; any other value, null included, shows it.
                tvAccountHintVisibility = isNoAccount ? View.GONE : View.VISIBLE;
        }
        // Applies computed values only for groups whose bits are set, so an account change leaves
        // the user-id label and the input untouched.
        if ((dirtyFlags & 0x18L) != 0) {

            TextViewBindingAdapter.setText(this.tvAccountHint, formattedAccount);
            this.tvAccountHint.setVisibility(tvAccountHintVisibility);
        }
        if ((dirtyFlags & 0x14L) != 0) {

            TextViewBindingAdapter.setText(this.tvUserId, formattedUserId);
        }
        if ((dirtyFlags & 0x12L) != 0) {

            // Hands the password command, which stays null while no view model is set, to the
            // input field's command adapter along with two null arguments.
            EditTextBindingAdapters.editTextCommand(this.inputText, null, null, viewModelPasswordCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountCenter
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): userId
        flag 3 (0x8L): account
        flag 4 (0x10L): null
        flag 5 (0x20L): account is not the no-account text
        flag 6 (0x40L): account is the no-account text
    flag mapping end*/
}
