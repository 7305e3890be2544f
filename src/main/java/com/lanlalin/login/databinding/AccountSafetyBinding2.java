/*
 * Binds an AccountSafetyVM to an account-safety layout. The view model's getHasPassword() field
 * decides whether the root layout is shown, its getMaskedEmail() field fills tvPasswordStatus, and
 * its change-password and bind-email ReplyCommands become click handlers on the two
 * ConstraintLayouts. setAccountSafetyVM and the two field callbacks only set bits in mDirtyFlags
 * and ask for a rebind. executeBindings later takes and clears those bits and writes just the
 * views whose inputs changed: 0x1 marks the has-password field, 0x2 the masked-email field, 0x4
 * the view model and 0x8 a full invalidation.
 */
package com.lanlalin.login.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.login.BR;
import com.lanlalin.login.R;
import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public class AccountSafetyBinding2 extends AccountSafetyBindingBase {

    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Root layout at binding slot 0; its visibility follows the has-password field and its click
     * runs the change-password command.
     */
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * Layout at slot 1; its click runs the bind-email command.
     */
    @NonNull
    private final ConstraintLayout mboundView1;

    static {
        sIncludes = null;
        // Maps four view ids to slots 3 to 6 of the seven-slot bindings array. Slots 0 to 2 (the
        // two layouts and tvPasswordStatus) have no id entry here, and the constructor clears
        // their tags after mapping.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_modify_password, 3);
        sViewsWithIds.put(R.id.iv_modify_arrow, 4);
        sViewsWithIds.put(R.id.tv_bind_email, 5);
        sViewsWithIds.put(R.id.iv_bind_email_arrow, 6);
    }

    public AccountSafetyBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, mapBindings(bindingComponent, roots, 7, sIncludes, sViewsWithIds));
    }
    private AccountSafetyBinding2(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // The 2 is the number of observable slots this binding registers, ids 0 and 1 in
        // executeBindings. The casts pick bindings entries in the base constructor's parameter
        // order.
        super(bindingComponent, roots[0], 2
                , (ImageView) bindings[6]
                , (ImageView) bindings[4]
                , (TextView) bindings[5]
                , (TextView) bindings[2]
                , (TextView) bindings[3]
                );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvPasswordStatus.setTag(null);
        setRootTag(roots);
        // Ends with invalidateAll so the first binding pass writes every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x8 is needed, because every mask tested in executeBindings (0xf, 0xd, 0xe,
                // 0xc) includes it, so a full invalidation rewrites all views.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones start value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false and stores nothing. A value
        // that is not an AccountSafetyVM throws ClassCastException on the cast.
        if (BR.viewModel == variableId) {
            setAccountSafetyVM((AccountSafetyVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setAccountSafetyVM(@Nullable AccountSafetyVM AccountSafetyVM) {
        // The view model itself is not registered as observable; only its two fields are, during
        // executeBindings. Bit 0x4 is in all three masks, so a new view model refreshes
        // visibility, text and both click commands.
        this.mAccountSafetyVM = AccountSafetyVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number passed to updateRegistration: 0 for the has-password
        // field, 1 for the masked-email field.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountSafetyVMSwitchState((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeAccountSafetyVMPasswordStatus((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountSafetyVMSwitchState(ObservableField<Boolean> AccountSafetyVMSwitchState, int fieldId) {
        // Only BR._all counts as a change. The new value is not read here but through get() during
        // the next rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountSafetyVMPasswordStatus(ObservableField<String> AccountSafetyVMPasswordStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change that arrives while views
            // are being written sets fresh bits for another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountSafetyVM accountSafetyVM = mAccountSafetyVM;
        int accountSafetyVMSwitchStateGetViewGONEViewVISIBLE;
        String accountSafetyVMPasswordStatusGet;
        ReplyCommand<Object> accountSafetyVMGetChangePasswordCommand;
        ReplyCommand<Object> accountSafetyVMGetBindEmailCommand;

    if ((dirtyFlags & 0xfL) != 0) {
        // 0xd combines the has-password field (0x1), the view model (0x4) and full invalidation
        // (0x8), the inputs of the root visibility.
        long switchStateDirtyFlags = dirtyFlags & 0xdL;
        if (switchStateDirtyFlags != 0) {
                ObservableField<Boolean> accountSafetyVMSwitchState;
                if (accountSafetyVM != null) {
                    // read accountSafetyVM::switchState
                    accountSafetyVMSwitchState = accountSafetyVM.getHasPassword();
                }
                else {
                    accountSafetyVMSwitchState = null;
                }
            // Moves slot 0's listener onto the current field, or drops it when there is no view
            // model.
            updateRegistration(0, accountSafetyVMSwitchState);
                // read accountSafetyVM.switchState.get()
                boolean accountSafetyVMSwitchStateGet = ViewDataBinding.safeUnbox(accountSafetyVMSwitchState != null ? accountSafetyVMSwitchState.get() : null);
        if(switchStateDirtyFlags != 0) {
                if(accountSafetyVMSwitchStateGet) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
        }
                // read accountSafetyVM.switchState.get() ? View.VISIBLE : View.GONE
                if (!accountSafetyVMSwitchStateGet) {
                    // safeUnbox turns a missing value into false. With no view model the root
                    // becomes GONE (8), and with getHasPassword() holding true it becomes VISIBLE
                    // (0).
                    accountSafetyVMSwitchStateGetViewGONEViewVISIBLE = 8;
                }
                else {
                    accountSafetyVMSwitchStateGetViewGONEViewVISIBLE = 0;
                }
        }
        else {
                accountSafetyVMSwitchStateGetViewGONEViewVISIBLE = 0;
        }
        // 0xe (masked-email field 0x2, view model 0x4, invalidation 0x8) gates reading the status
        // text.
        if((dirtyFlags & 0xeL) != 0) {
                ObservableField<String> accountSafetyVMPasswordStatus;
                if(accountSafetyVM != null) {
                    // read accountSafetyVM::passwordStatus
                    accountSafetyVMPasswordStatus = accountSafetyVM.getMaskedEmail();
                }
                else {
                    accountSafetyVMPasswordStatus = null;
                }
            // Slot 1 follows the current masked-email field so its later set() calls reach
            // onFieldChange.
            updateRegistration(1, accountSafetyVMPasswordStatus);
                if (accountSafetyVMPasswordStatus != null) {
                    // read accountSafetyVM.passwordStatus.get()
                    accountSafetyVMPasswordStatusGet = accountSafetyVMPasswordStatus.get();
                }
                else {
                    accountSafetyVMPasswordStatusGet = null;
                }
        }
        else {
                accountSafetyVMPasswordStatusGet = null;
        }
        // The commands are plain getters and not observable, so only a new view model or a full
        // invalidation (0xc) re-reads them.
        if((dirtyFlags & 0xcL) != 0 && accountSafetyVM != null) {
                // read accountSafetyVM::changePasswordCommand
                accountSafetyVMGetChangePasswordCommand = accountSafetyVM.getChangePasswordCommand();
                // read accountSafetyVM::bindEmailCommand
                accountSafetyVMGetBindEmailCommand = accountSafetyVM.getBindEmailCommand();
        }
        else {
                accountSafetyVMGetBindEmailCommand = null;
                accountSafetyVMGetChangePasswordCommand = null;
        }
    }
    else {
        accountSafetyVMGetBindEmailCommand = null;
        accountSafetyVMSwitchStateGetViewGONEViewVISIBLE = 0;
        accountSafetyVMPasswordStatusGet = null;
        accountSafetyVMGetChangePasswordCommand = null;
    }
        if ((dirtyFlags & 0xdL) != 0) {
            this.mboundView0.setVisibility(accountSafetyVMSwitchStateGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With no view model both commands are null. The same call with false and 0 is made
            // for both layouts.
            ViewBindingAdapters.clickCommand(this.mboundView0, accountSafetyVMGetChangePasswordCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView1, accountSafetyVMGetBindEmailCommand, false, 0);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Text is null when the view model or its field is missing.
            TextViewBindingAdapter.setText(this.tvPasswordStatus, accountSafetyVMPasswordStatusGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
