/*
 * Binds the account-safety screen, a LinearLayout holding seven ItemView rows, to an
 * AccountSafeViewModel and to the observable fields returned by AccountCenter.newInstance().
 * Observed sources are registered in numbered slots. When one changes, onFieldChange sends its
 * slot to a handler that sets one bit in mDirtyFlags, and requestRebind later runs
 * executeBindings. executeBindings takes and clears those bits under the object's lock, then
 * re-reads only the sources whose masks match and pushes the values into click commands,
 * visibility and row texts. Until setViewModel or setVariable supplies a view model, every command
 * is null, the email row is hidden and the phone status shows 0.
 */
package com.lanlalin.blockymods.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters;
import com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeViewModel;
import com.lanlalin.blockymods.view.widget.ItemView;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;

public class FragmentAccountSafeBinding extends AccountSafeBinding {

    /**
     * Both tables passed to mapBindings stay null, so no included layouts and no id-only views are
     * looked up; the eight views are found through their binding tags.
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
     * These are the root and the four rows the base class does not expose, kept as fields so
     * executeBindings can reach them.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ItemView mboundView3;
    @NonNull
    private final ItemView mboundView5;
    @NonNull
    private final ItemView mboundView6;
    @NonNull
    private final ItemView mboundView7;
    /**
     * One bit per source: 0x1 telephone, 0x2 account, 0x4 email, 0x8 phoneStatus, 0x10 view model,
     * 0x20 hasPassword, 0x40 stateText, and 0x80 for a full rebind. It starts at -1 so every bit
     * is set before the first pass. Every read and write happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentAccountSafeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Maps the root into an array of 8 views indexed by their binding tags, then hands that
        // array to the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentAccountSafeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 is the number of observable slots, matching cases 0 to 6 in onFieldChange. Array slots
        // 1, 2 and 4 are the three rows the base class exposes.
        super(bindingComponent, root, 7
            , (ItemView) bindings[1]
            , (ItemView) bindings[2]
            , (ItemView) bindings[4]
            );
        // The tags were only needed by mapBindings to locate the views; they are cleared once each
        // view is captured.
        this.itemPassword.setTag(null);
        this.itemEmail.setTag(null);
        this.itemPhone.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (ItemView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (ItemView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (ItemView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (ItemView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // Replaces the -1 start value with the single full-rebind bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR is enough here, because 0x80 is contained in every
                // mask executeBindings tests, so other pending bits would add nothing.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit, including the full-rebind bit, is still waiting for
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
        // Only variable id 2 is handled. Any other id leaves the binding unchanged and returns
        // false, so the caller can tell it was not applied.
        if (2 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeViewModel ViewModel) {
        // Slot 4 watches the view model object itself, so a later whole-object notification from
        // it also sets 0x10 through onViewModelChanged. Passing null drops that listener.
        updateRegistration(4, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Announces the change under id 2, the same id setVariable accepts. It then schedules a
        // pass that re-reads everything covered by the 0x10 bit.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true tells the
        // base class that a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTelephoneChanged((ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onAccountChanged((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 2 :
                return onEmailChanged((ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onCountChanged((ObservableField<java.lang.Integer>) object, fieldId);
            case 4 :
                return onViewModelChanged((com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeViewModel) object, fieldId);
            case 5 :
                return onHasPasswordChanged((ObservableField<java.lang.Boolean>) object, fieldId);
            case 6 :
                return onStateTextChanged((ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * A bit is set only for field id 0, the whole-value notification an ObservableField sends when
     * it is set. Any other property id is ignored and returns false. The handlers below follow the
     * same rule.
     */
    private boolean onTelephoneChanged(ObservableField<java.lang.String> AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onAccountChanged(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onEmailChanged(ObservableField<java.lang.String> AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onCountChanged(ObservableField<java.lang.Integer> AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(com.lanlalin.blockymods.view.fragment.accountsafe.AccountSafeViewModel AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onHasPasswordChanged(ObservableField<java.lang.Boolean> AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onStateTextChanged(ObservableField<java.lang.String> AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying and clearing under the lock means a source that changes while the views are
        // being updated sets a fresh bit for the next pass, instead of being wiped when this pass
        // ends.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The locals default to null, 0 or false, and those defaults are what the views receive
        // when the view model or a field is missing.
        AccountSafeViewModel viewModel = this.viewModel;
        java.lang.String accountTelephoneGet = null;
        java.lang.String accountEmailGet = null;
        java.lang.String stateTextGet = null;
        int phoneStatusGetValue = 0;
        boolean isEmailBound = false;
        int viewModelEmailVisibility = 0;
        int accountHasPasswordGetViewGONEViewVISIBLE = 0;
        ReplyCommand viewModelPasswordCommand = null;
        ReplyCommand viewModelEmailCommand = null;
        ReplyCommand viewModelPhoneCommand = null;
        ReplyCommand viewModelPassword2Command = null;
        ReplyCommand viewModelOtherCommand = null;
        ReplyCommand viewModelEmail2Command = null;
        ReplyCommand viewModelTelephoneCommand = null;

        // 0x81 means telephone or full rebind. Re-registering slot 0 on each pass moves the
        // listener to whatever field newInstance() returns now.
        if ((dirtyFlags & 0x81L) != 0) {
            // read AccountCenter.newInstance().telephone
            ObservableField<java.lang.String> accountTelephone = AccountCenter.newInstance().telephone;
            updateRegistration(0, accountTelephone);

            if (accountTelephone != null) {
                // read AccountCenter.newInstance().telephone.get()
                accountTelephoneGet = accountTelephone.get();
            }
        }
        // 0x84 means email or full rebind. It follows the same pattern as telephone, using slot 2.
        if ((dirtyFlags & 0x84L) != 0) {
            // read AccountCenter.newInstance().email
            ObservableField<java.lang.String> accountEmail = AccountCenter.newInstance().email;
            updateRegistration(2, accountEmail);

            if (accountEmail != null) {
                // read AccountCenter.newInstance().email.get()
                accountEmailGet = accountEmail.get();
            }
        }
        // 0xd8 combines the view-model-dependent cases below: view model (0x10), phoneStatus
        // (0x8), stateText (0x40) and full rebind (0x80). Example: if only stateText changed, the
        // flags are 0x40, so this block runs, the 0x90 and 0x98 branches are skipped, and only the
        // 0xd0 branch re-reads the text.
        if ((dirtyFlags & 0xd8L) != 0) {
            // The commands and isEmailBound are plain reads rather than observed fields. They
            // refresh only when the view model is replaced or notifies as a whole (0x10), or on a
            // full rebind.
            if ((dirtyFlags & 0x90L) != 0) {
                if (viewModel != null) {
                    // read viewModel.otherCommand
                    viewModelOtherCommand = viewModel.otherCommand;
                    // read viewModel.email2Command
                    viewModelEmail2Command = viewModel.email2Command;
                    // read viewModel.phoneCommand
                    viewModelPhoneCommand = viewModel.phoneCommand;
                    // read viewModel.passwordCommand
                    viewModelPasswordCommand = viewModel.passwordCommand;
                    // read viewModel.isEmailBound
                    isEmailBound = viewModel.isEmailBound();
                    // read viewModel.password2Command
                    viewModelPassword2Command = viewModel.password2Command;
                    // read viewModel.telephoneCommand
                    viewModelTelephoneCommand = viewModel.telephoneCommand;
                    // read viewModel.emailCommand
                    viewModelEmailCommand = viewModel.emailCommand;
                }
                // The 0x200 and 0x100 bits mark which isEmailBound branch was taken, in the local
                // copy only. They are never written back to mDirtyFlags.
                if ((dirtyFlags & 0x90L) != 0) {
                    if (isEmailBound) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }
                }

                // read (viewModel.isEmailBound) ? (View.VISIBLE) : (View.GONE)
                viewModelEmailVisibility = isEmailBound ? View.VISIBLE : View.GONE;
            }
            // 0x98 means phoneStatus, view model or full rebind. With no view model, slot 3 is
            // registered with null and safeUnbox turns the missing value into 0.
            if ((dirtyFlags & 0x98L) != 0) {
                ObservableField<java.lang.Integer> phoneStatus = null;
                if (viewModel != null) {
                    // read viewModel.phoneStatus
                    phoneStatus = viewModel.phoneStatus;
                }
                updateRegistration(3, phoneStatus);

                // read viewModel.phoneStatus.get()
                phoneStatusGetValue = ViewDataBinding.safeUnbox(phoneStatus != null ? phoneStatus.get() : null);
            }
            // 0xd0 means stateText, view model or full rebind. stateTextGet stays null when either
            // the view model or its stateText field is null.
            if ((dirtyFlags & 0xd0L) != 0) {
                ObservableField<java.lang.String> viewModelStateText = null;
                if (viewModel != null) {
                    // read viewModel.stateText
                    viewModelStateText = viewModel.stateText;
                }
                updateRegistration(6, viewModelStateText);

                if (viewModelStateText != null) {
                    // read viewModel.stateText.get()
                    stateTextGet = viewModelStateText.get();
                }
            }
        }
        // 0xa0 means hasPassword or full rebind. A null field or null value unboxes to false,
        // which makes mboundView3 VISIBLE; true hides it.
        if ((dirtyFlags & 0xa0L) != 0) {
            // read AccountCenter.newInstance().hasPassword
            ObservableField<java.lang.Boolean> accountHasPassword = AccountCenter.newInstance().hasPassword;
            updateRegistration(5, accountHasPassword);

            // read AccountCenter.newInstance().hasPassword.get()
            boolean hasPasswordGet = ViewDataBinding.safeUnbox(accountHasPassword != null ? accountHasPassword.get() : null);
            // As with isEmailBound, the 0x800 and 0x400 bits record the branch in the local copy
            // only.
            if ((dirtyFlags & 0xa0L) != 0) {
                    if (hasPasswordGet) {
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x400L;
                    }
            }

            // read (account.hasPassword.get()) ? (View.GONE) : (View.VISIBLE)
            accountHasPasswordGetViewGONEViewVISIBLE = hasPasswordGet ? View.GONE : View.VISIBLE;
        }

        // All seven view-model commands are rebound together. itemEmail is VISIBLE only when
        // isEmailBound is true, and GONE otherwise, including when there is no view model.
        if ((dirtyFlags & 0x90L) != 0) {
            ViewBindingAdapters.clickCommand(this.itemPassword, viewModelPasswordCommand, false, 0);
            this.itemEmail.setVisibility(viewModelEmailVisibility);
            ViewBindingAdapters.clickCommand(this.itemEmail, viewModelEmailCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemPhone, viewModelPhoneCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView3, viewModelPassword2Command, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView5, viewModelOtherCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView6, viewModelEmail2Command, false, 0);
            ViewBindingAdapters.clickCommand(this.mboundView7, viewModelTelephoneCommand, false, 0);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            // itemPhone takes its right-hand text from stateText here and its main text from
            // phoneStatus below. Each uses its own mask, so a change to one does not redo the
            // other.
            ItemViewBindAdapters.setRightText(this.itemPhone, stateTextGet);
        }
        if ((dirtyFlags & 0x98L) != 0) {
            ItemViewBindAdapters.setText(this.itemPhone, phoneStatusGetValue);
        }
        if ((dirtyFlags & 0xa0L) != 0) {
            this.mboundView3.setVisibility(accountHasPasswordGetViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The arguments are constants, so the red point on mboundView3 is set only on a full
            // rebind.
            ItemViewBindAdapters.setRedPoint(this.mboundView3, true, false);
        }
        if ((dirtyFlags & 0x84L) != 0) {
            // mboundView6 shows the email and mboundView7 the telephone read from AccountCenter;
            // either may receive null.
            ItemViewBindAdapters.setRightText(this.mboundView6, accountEmailGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {
            ItemViewBindAdapters.setRightText(this.mboundView7, accountTelephoneGet);
        }
    }
}
