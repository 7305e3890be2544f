/*
 * Binds a SettingViewModel and account state read from AccountCenter.newInstance() to a settings
 * screen: click commands on twelve views, enabled state and visibility of the items and their
 * container, a red point on three items, and left or right texts. Observable sources sit in
 * numbered slots whose changes set bits in mDirtyFlags, and executeBindings snapshots and clears
 * those bits and recomputes only the affected values. Bit 0x400 marks a full rebind. The clear,
 * logout and privacy items use login-gated conditions whose view model flags are read only when
 * login is true, tracked by extra bits in the pass's local copy of the flags.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;

/**
 * Keeps only the root layout as its own field; the thirteen item and text views live in
 * FragmentSettingBinding.
 */
public class SettingBindingImpl extends FragmentSettingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No ids are mapped, so every slot is located through the binding tags in the layout.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SettingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 14-element array: slot 0 is the root and slots 1 to 13 go to the
        // superclass.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private SettingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 is the number of observable slots (0 to 9) handled by onFieldChange.
        super(bindingComponent, root, 10
            , (android.widget.FrameLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[4]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[2]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[3]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[7]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[6]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[5]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[9]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[8]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[11]
            , (com.lanlalin.blockymods.view.widget.ItemView) bindings[10]
            );
        // Clearing the tags removes the markers mapBindings matched on.
        this.containerLayout.setTag(null);
        this.itemClear.setTag(null);
        this.itemLanguage.setTag(null);
        this.itemLogout.setTag(null);
        this.itemNotify.setTag(null);
        this.itemPrivacy.setTag(null);
        this.itemSound.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.itemAbout.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.itemAccount.setTag(null);
        this.itemFeedback.setTag(null);
        this.itemUpdate.setTag(null);
        // invalidateAll runs only after every view field is assigned, so the first pass can write
        // to all of them.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Sets exactly 0x400, which every mask testing a source contains, so the next pass
        // recomputes all values, including the fixed right text of itemSound that nothing else
        // sets. The field starts as all ones, so it is dirty before this call.
        synchronized(this) {
                mDirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set.
     */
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
        // 147 is the only variable id accepted; any other id returns false and changes nothing.
        boolean variableSet = true;
        if (147 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.setting.SettingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.setting.SettingViewModel ViewModel) {
        // The view model is watched in slot 5 and marked with 0x20; that bit reaches the commands,
        // disabled, getEnabled(), both texts and, through 0x5a4, 0x5a0 and 0x524, the login-gated
        // visibilities.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        // Signals the variable change to observers of this binding, then schedules
        // executeBindings.
        notifyPropertyChanged(147);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots match the updateRegistration calls in executeBindings: 1 viewModel.disabled, 2
        // logoutVisible, 3 getEnabled(), 4 accountLeftText, 5 the view model, 6 aboutRightText, 7
        // clearVisible, 8 the AccountCenter login field, 9 hasPassword. Each handler sets bit 1
        // shifted left by its slot.
        switch (localFieldId) {
            case 0 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeChecked((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeVisible((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeLeftText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeSettingViewModel((com.lanlalin.blockymods.view.fragment.setting.SettingViewModel) object, fieldId);
            case 6 :
                return onChangeRightText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeSwitchState((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeLogin((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 9 :
                return onChangeHasPassword((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        // As in every handler here, only fieldId 0 counts; ObservableField.set notifies with that
        // id, so any new value marks the slot. Other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.disabled (slot 1); 0x2 is tested only by the 0x422 mask and the 0x47a
     * gate.
     */
    private boolean onChangeEnabled(androidx.databinding.ObservableField<java.lang.Boolean> AccountCenterEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.logoutVisible (slot 2); 0x4 reaches 0x5a4 and 0x524, so login is re-read
     * and the logout and privacy visibilities are recomputed.
     */
    private boolean onChangeChecked(androidx.databinding.ObservableField<java.lang.Boolean> AccountCenterChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Receives viewModel.getEnabled() (slot 3); 0x8 drives the container's visibility through mask
     * 0x428.
     */
    private boolean onChangeVisible(androidx.databinding.ObservableField<java.lang.Boolean> AccountCenterVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 4, accountLeftText; 0x10 drives itemAccount's left text through 0x430.
     */
    private boolean onChangeLeftText(androidx.databinding.ObservableField<java.lang.String> AccountCenterLeftText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 5, the view model itself; 0x20 re-reads every value taken from it.
     */
    private boolean onChangeSettingViewModel(com.lanlalin.blockymods.view.fragment.setting.SettingViewModel SettingViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 6, aboutRightText; 0x40 reaches itemAbout through 0x460.
     */
    private boolean onChangeRightText(androidx.databinding.ObservableField<java.lang.String> SettingViewModelRightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 7, viewModel.clearVisible; 0x80 is in 0x5a4 and 0x5a0, so login is re-read and
     * itemClear's visibility is recomputed.
     */
    private boolean onChangeSwitchState(androidx.databinding.ObservableField<java.lang.Boolean> SettingViewModelSwitchState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 8, the login field; 0x100 appears in 0x5a4, 0x5a0, 0x524 and 0x500, so a login change
     * refreshes the visibility of itemClear, itemLogout, itemPrivacy, itemLanguage and itemNotify.
     */
    private boolean onChangeLogin(androidx.databinding.ObservableField<java.lang.Boolean> AccountCenterLogin, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    /**
     * Slot 9, hasPassword; 0x200 reaches only the 0x600 red-point block.
     */
    private boolean onChangeHasPassword(androidx.databinding.ObservableField<java.lang.Boolean> AccountCenterHasPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshot and clear under the lock; changes during the pass set new bits and schedule
        // another pass. The local copy then also receives bits from 0x800 upward that record which
        // branch of each condition is needed.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, false or 0; with a null view model every command is null and
        // each Boolean read from it unboxes to false.
        com.lanlalin.blockymods.view.fragment.setting.SettingViewModel viewModel = mViewModel;
        com.lanlalin.common.command.ReplyCommand settingViewModelTitleCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelAboutCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelAccountCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelLanguageCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelLogoutCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelNotifyCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelSubtitleCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelUpdateCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelClearCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelPrivacyCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelFeedbackCommand = null;
        com.lanlalin.common.command.ReplyCommand settingViewModelSoundCommand = null;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelDisabled = null;
        java.lang.Boolean settingViewModelDisabledGet = null;
        boolean settingViewModelDisabledGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelEnabled = null;
        java.lang.Boolean settingViewModelEnabledGet = null;
        boolean settingViewModelEnabledGetBoolean = false;
        int settingViewModelEnabledViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelAccountLeftText = null;
        java.lang.String settingViewModelAccountLeftTextGet = null;
        androidx.databinding.ObservableField<java.lang.String> settingViewModelAboutRightText = null;
        java.lang.String settingViewModelAboutRightTextGet = null;
        androidx.databinding.ObservableField<java.lang.Boolean> accountCenterLogin = null;
        java.lang.Boolean accountCenterLoginGet = null;
        boolean accountCenterLoginGetBoolean = false;
        int accountCenterLoginViewVISIBLEViewGONE = 0;
        androidx.databinding.ObservableField<java.lang.Boolean> accountCenterHasPassword = null;
        java.lang.Boolean accountCenterHasPasswordGet = null;
        boolean accountCenterHasPasswordGetBoolean = false;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelLogoutVisible = null;
        java.lang.Boolean settingViewModelLogoutVisibleGet = null;
        boolean settingViewModelLogoutVisibleGetBoolean = false;
        boolean notSettingViewModelLogoutVisible = false;
        androidx.databinding.ObservableField<java.lang.Boolean> settingViewModelClearVisible = null;
        java.lang.Boolean settingViewModelClearVisibleGet = null;
        boolean settingViewModelClearVisibleGetBoolean = false;
        boolean clearItemShown = false;
        boolean logoutItemShown = false;
        boolean privacyItemShown = false;
        int clearVisibility = 0;
        int logoutVisibility = 0;
        int privacyVisibility = 0;

        // 0x47a gathers the view-model-sourced bits 0x2, 0x8, 0x10, 0x20 and 0x40 plus 0x400;
        // login and hasPassword are handled in separate blocks below.
        if ((dirtyFlags & 0x47aL) != 0) {


            // Commands are plain fields with no registration, re-read only when the view model is
            // replaced or on a full rebind (0x420).
            if ((dirtyFlags & 0x420L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.titleCommand
                        settingViewModelTitleCommand = viewModel.titleCommand;
                        // read viewModel.aboutCommand
                        settingViewModelAboutCommand = viewModel.aboutCommand;
                        // read viewModel.accountCommand
                        settingViewModelAccountCommand = viewModel.accountCommand;
                        // read viewModel.languageCommand
                        settingViewModelLanguageCommand = viewModel.languageCommand;
                        // read viewModel.logoutCommand
                        settingViewModelLogoutCommand = viewModel.logoutCommand;
                        // read viewModel.getNotifyCommand()
                        settingViewModelNotifyCommand = viewModel.getNotifyCommand();
                        // read viewModel.subtitleCommand
                        settingViewModelSubtitleCommand = viewModel.subtitleCommand;
                        // read viewModel.updateCommand
                        settingViewModelUpdateCommand = viewModel.updateCommand;
                        // read viewModel.clearCommand
                        settingViewModelClearCommand = viewModel.clearCommand;
                        // read viewModel.privacyCommand
                        settingViewModelPrivacyCommand = viewModel.privacyCommand;
                        // read viewModel.feedbackCommand
                        settingViewModelFeedbackCommand = viewModel.feedbackCommand;
                        // read viewModel.soundCommand
                        settingViewModelSoundCommand = viewModel.soundCommand;
                    }
            }

            // The result is negated, so itemLanguage is enabled when disabled is false or null;
            // for example disabled.set(true) sets 0x2, this block and the 0x422 write run, and
            // itemLanguage becomes disabled.
            if ((dirtyFlags & 0x422L) != 0) {


                    if (viewModel != null) {
                        // read viewModel.disabled
                        settingViewModelDisabled = viewModel.disabled;
                    }
                    // Re-registering moves slot 1 onto the current view model's field; with a null
                    // view model the slot gets null and the old field is no longer watched.
                    updateRegistration(1, settingViewModelDisabled);


                    if (settingViewModelDisabled != null) {
                        // read viewModel.disabled.get()
                        settingViewModelDisabledGet = settingViewModelDisabled.get();
                    }


                    // read !ViewModel.disabled.get()
                    settingViewModelDisabledGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelDisabledGet);
            }

            if ((dirtyFlags & 0x428L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getEnabled()
                        settingViewModelEnabled = viewModel.getEnabled();
                    }
                    updateRegistration(3, settingViewModelEnabled);


                    if (settingViewModelEnabled != null) {
                        // read viewModel.getEnabled().get()
                        settingViewModelEnabledGet = settingViewModelEnabled.get();
                    }


                    // A null value unboxes to false, so the container stays GONE until
                    // getEnabled() holds true.
                    settingViewModelEnabledGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelEnabledGet);
                if((dirtyFlags & 0x428L) != 0) {
                    if(settingViewModelEnabledGetBoolean) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.getEnabled().get() ? View.VISIBLE : View.GONE
                    settingViewModelEnabledViewVISIBLEViewGONE = ((settingViewModelEnabledGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }

            if ((dirtyFlags & 0x430L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.accountLeftText
                        settingViewModelAccountLeftText = viewModel.accountLeftText;
                    }
                    // Slot 4 follows the current view model's accountLeftText; a null field leaves
                    // the text null.
                    updateRegistration(4, settingViewModelAccountLeftText);


                    if (settingViewModelAccountLeftText != null) {
                        // read viewModel.accountLeftText.get()
                        settingViewModelAccountLeftTextGet = settingViewModelAccountLeftText.get();
                    }
            }

            if ((dirtyFlags & 0x460L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.aboutRightText
                        settingViewModelAboutRightText = viewModel.aboutRightText;
                    }
                    // Slot 6 follows the current view model's aboutRightText in the same way.
                    updateRegistration(6, settingViewModelAboutRightText);


                    if (settingViewModelAboutRightText != null) {
                        // read viewModel.aboutRightText.get()
                        settingViewModelAboutRightTextGet = settingViewModelAboutRightText.get();
                    }
            }
        }
        // 0x5a4 is full rebind, login, clearVisible, view model and logoutVisible; every
        // login-gated condition needs login, so it is re-read whenever any of their inputs
        // changes. AccountCenter.newInstance() is called on each such pass and its login field is
        // re-registered in slot 8.
        if ((dirtyFlags & 0x5a4L) != 0) {

                // read AccountCenter.newInstance().login
                accountCenterLogin = AccountCenter.newInstance().login;
                updateRegistration(8, accountCenterLogin);


                if (accountCenterLogin != null) {
                    // read AccountCenter.newInstance().login.get()
                    accountCenterLoginGet = accountCenterLogin.get();
                }


                accountCenterLoginGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(accountCenterLoginGet);
            // When itemClear needs recomputing (0x5a0), logged in sets 0x10000, which requests a
            // read of clearVisible below; logged out sets 0x8000 and clearVisible is skipped
            // because the result is false anyway.
            if((dirtyFlags & 0x5a0L) != 0) {
                if(accountCenterLoginGetBoolean) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
            // Likewise for the logout and privacy pair (0x524): logged in sets 0x440000, which
            // holds both 0x40000 and 0x400000 and requests logoutVisible and its negation; logged
            // out sets 0x220000 and neither is read.
            if((dirtyFlags & 0x524L) != 0) {
                if(accountCenterLoginGetBoolean) {
                        dirtyFlags |= 0x440000L;
                }
                else {
                        dirtyFlags |= 0x220000L;
                }
            }
            if((dirtyFlags & 0x500L) != 0) {
                if(accountCenterLoginGetBoolean) {
                        dirtyFlags |= 0x1000000L;
                }
                else {
                        dirtyFlags |= 0x800000L;
                }
            }
            // 0x500 (login change or full rebind only) yields one VISIBLE or GONE value shared by
            // itemLanguage and itemNotify.
            if((dirtyFlags & 0x500L) != 0) {

                    // read AccountCenter.login.get() ? View.VISIBLE : View.GONE
                    accountCenterLoginViewVISIBLEViewGONE = ((accountCenterLoginGetBoolean) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // hasPassword is read on its own change or a full rebind and negated, so a null or false
        // value gives true.
        if ((dirtyFlags & 0x600L) != 0) {

                // read AccountCenter.newInstance().hasPassword
                accountCenterHasPassword = AccountCenter.newInstance().hasPassword;
                updateRegistration(9, accountCenterHasPassword);


                if (accountCenterHasPassword != null) {
                    // read AccountCenter.newInstance().hasPassword.get()
                    accountCenterHasPasswordGet = accountCenterHasPassword.get();
                }


                // read !AccountCenter.hasPassword.get()
                accountCenterHasPasswordGetBoolean = !androidx.databinding.ViewDataBinding.safeUnbox(accountCenterHasPasswordGet);
        }
        // 0x450000 tests only bits set earlier in this pass, so these view model reads happen only
        // when login was true.
        if ((dirtyFlags & 0x450000L) != 0) {

            if ((dirtyFlags & 0x440000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.logoutVisible
                        settingViewModelLogoutVisible = viewModel.logoutVisible;
                    }
                    // Because this sits inside the login gate, slot 2 is re-registered only on
                    // passes where login is true.
                    updateRegistration(2, settingViewModelLogoutVisible);


                    if (settingViewModelLogoutVisible != null) {
                        // read viewModel.logoutVisible.get()
                        settingViewModelLogoutVisibleGet = settingViewModelLogoutVisible.get();
                    }


                    settingViewModelLogoutVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelLogoutVisibleGet);
                // 0x400000 is always set together with 0x40000 above, so the negation is computed
                // whenever logoutVisible is read.
                if ((dirtyFlags & 0x400000L) != 0) {

                        // read !viewModel.logoutVisible.get()
                        notSettingViewModelLogoutVisible = !settingViewModelLogoutVisibleGetBoolean;
                }
            }

            if ((dirtyFlags & 0x10000L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.clearVisible
                        settingViewModelClearVisible = viewModel.clearVisible;
                    }
                    // Slot 7 is likewise re-registered only on passes where login is true.
                    updateRegistration(7, settingViewModelClearVisible);


                    if (settingViewModelClearVisible != null) {
                        // read viewModel.clearVisible.get()
                        settingViewModelClearVisibleGet = settingViewModelClearVisible.get();
                    }


                    settingViewModelClearVisibleGetBoolean = androidx.databinding.ViewDataBinding.safeUnbox(settingViewModelClearVisibleGet);
            }
        }
        // Example: login true and clearVisible true gives VISIBLE; login false gives GONE whatever
        // clearVisible holds, since it was never read.
        if ((dirtyFlags & 0x5a0L) != 0) {

                // read AccountCenter.login.get() ? viewModel.clearVisible.get() : false
                clearItemShown = ((accountCenterLoginGetBoolean) ? (settingViewModelClearVisibleGetBoolean) : (false));
            if((dirtyFlags & 0x5a0L) != 0) {
                if(clearItemShown) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                clearVisibility = ((clearItemShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Logged in, exactly one of itemLogout and itemPrivacy is shown: logoutVisible true shows
        // logout, false or null shows privacy. Logged out, both are GONE.
        if ((dirtyFlags & 0x524L) != 0) {

                // read AccountCenter.login.get() ? viewModel.logoutVisible.get() : false
                logoutItemShown = ((accountCenterLoginGetBoolean) ? (settingViewModelLogoutVisibleGetBoolean) : (false));
                // read AccountCenter.login.get() ? !viewModel.logoutVisible.get() : false
                privacyItemShown = ((accountCenterLoginGetBoolean) ? (notSettingViewModelLogoutVisible) : (false));
            if((dirtyFlags & 0x524L) != 0) {
                if(logoutItemShown) {
                        dirtyFlags |= 0x4000000L;
                }
                else {
                        dirtyFlags |= 0x2000000L;
                }
            }
            if((dirtyFlags & 0x524L) != 0) {
                if(privacyItemShown) {
                        dirtyFlags |= 0x100000L;
                }
                else {
                        dirtyFlags |= 0x80000L;
                }
            }


                logoutVisibility = ((logoutItemShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                privacyVisibility = ((privacyItemShown) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Writes use the same masks as the reads, so each view is touched only when one of its
        // inputs changed.
        if ((dirtyFlags & 0x428L) != 0) {

            this.containerLayout.setVisibility(settingViewModelEnabledViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x5a0L) != 0) {

            this.itemClear.setVisibility(clearVisibility);
        }
        if ((dirtyFlags & 0x420L) != 0) {

            // Each of the twelve views gets its command with the same fixed trailing arguments; a
            // null view model passes null commands.
            ViewBindingAdapters.clickCommand(this.itemClear, settingViewModelClearCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemLanguage, settingViewModelLanguageCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemLogout, settingViewModelLogoutCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemNotify, settingViewModelNotifyCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemPrivacy, settingViewModelPrivacyCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemSound, settingViewModelSoundCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.subtitleText, settingViewModelSubtitleCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.titleText, settingViewModelTitleCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemAbout, settingViewModelAboutCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemAccount, settingViewModelAccountCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemFeedback, settingViewModelFeedbackCommand, false, 0);
            ViewBindingAdapters.clickCommand(this.itemUpdate, settingViewModelUpdateCommand, false, 0);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            // Receives the negated disabled value, so null or false leaves itemLanguage enabled.
            this.itemLanguage.setEnabled(settingViewModelDisabledGetBoolean);
        }
        if ((dirtyFlags & 0x500L) != 0) {

            // itemLanguage and itemNotify are VISIBLE only while login holds true.
            this.itemLanguage.setVisibility(accountCenterLoginViewVISIBLEViewGONE);
            this.itemNotify.setVisibility(accountCenterLoginViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x524L) != 0) {

            this.itemLogout.setVisibility(logoutVisibility);
            this.itemPrivacy.setVisibility(privacyVisibility);
        }
        if ((dirtyFlags & 0x600L) != 0) {

            // All three items get the same red-point value, true when hasPassword is false or
            // null.
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRedPoint(this.itemLogout, accountCenterHasPasswordGetBoolean, false);
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRedPoint(this.itemNotify, accountCenterHasPasswordGetBoolean, false);
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRedPoint(this.itemPrivacy, accountCenterHasPasswordGetBoolean, false);
        }
        if ((dirtyFlags & 0x400L) != 0) {

            // A fixed string is set only under 0x400, that is on a full rebind; no observable
            // source updates it.
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.itemSound, "1.9.65.4");
        }
        if ((dirtyFlags & 0x460L) != 0) {

            // aboutRightText and accountLeftText arrive as null when the view model or the field
            // is null, and that null is passed to the adapters.
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.itemAbout, settingViewModelAboutRightTextGet);
        }
        if ((dirtyFlags & 0x430L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setLeftText(this.itemAccount, settingViewModelAccountLeftTextGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountCenter
        flag 1 (0x2L): viewModel.disabled
        flag 2 (0x4L): viewModel.logoutVisible
        flag 3 (0x8L): viewModel.getEnabled()
        flag 4 (0x10L): viewModel.accountLeftText
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): viewModel.aboutRightText
        flag 7 (0x80L): viewModel.clearVisible
        flag 8 (0x100L): accountCenter.login
        flag 9 (0x200L): accountCenter.hasPassword
        flag 10 (0x400L): null
    flag mapping end*/
}
