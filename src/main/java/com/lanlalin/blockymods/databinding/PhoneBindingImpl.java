/*
 * Binds a phone screen's root layout, an ItemView and a button. The ItemView's right-hand text
 * shows the telephone field of AccountCenter.newInstance(), and the button fires the
 * PhoneViewModel's action command. The view model is observed as local field 0 and the telephone
 * field as local field 1. Each change sets its own dirty bit and requests a rebind, and
 * executeBindings consumes the bits to refresh only the affected view. The telephone is read from
 * AccountCenter, not from the view model, so the text is set even when no view model is bound.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class PhoneBindingImpl extends PhoneLoginBinding {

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
    private final com.lanlalin.blockymods.view.widget.ItemView telephoneItemView;
    @NonNull
    private final android.widget.Button actionButton;

    public PhoneBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
        // The 3 is the number of tagged views: root at index 0, the ItemView at 1 and the button
        // at 2.
        this(component, root, androidx.databinding.ViewDataBinding.mapBindings(component, root, 3,
                sIncludes, sViewsWithIds));
    }

    private PhoneBindingImpl(DataBindingComponent component, View root, Object[] bindings) {
         // The 3 is the number of observable slots: 0 for the view model, 1 for the telephone
         // field and 2 for AccountCenter.
         super(component, root, 3
                );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.telephoneItemView = (com.lanlalin.blockymods.view.widget.ItemView) bindings[1];
        this.telephoneItemView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[2];
        this.actionButton.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The 0x8 bit stands for everything. Both masks in executeBindings, 0x9 and 0xa,
                // include it, so the first pass sets both the telephone text and the button
                // command.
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
        // Only variable id 112 is accepted and cast without a check; any other id returns false.
        if (112 == variableId) {
            setPhoneViewModel((com.lanlalin.blockymods.view.fragment.phone.PhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPhoneViewModel(@Nullable com.lanlalin.blockymods.view.fragment.phone.PhoneViewModel PhoneViewModel) {
        // Slot 0 follows the new view model, and bit 0x1 makes the next pass re-read
        // actionCommand.
        updateRegistration(0, PhoneViewModel);
        this.mPhoneViewModel = PhoneViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(112);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each slot has its own handler, and each handler sets its bit only for fieldId 0; other
        // property ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.phone.PhoneViewModel) object, fieldId);
            case 1 :
                return onChangeTelephone((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeAccountCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.phone.PhoneViewModel PhoneViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTelephone(androidx.databinding.ObservableField<java.lang.String> Telephone, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeAccountCenter(com.lanlalin.center.entity.AccountCenter AccountCenter, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        java.lang.String AccountCentertelephoneGet = null;
        com.lanlalin.blockymods.view.fragment.phone.PhoneViewModel phoneViewModel = mPhoneViewModel;
        com.lanlalin.common.command.ReplyCommand actionCommandCmd = null;
        androidx.databinding.ObservableField<java.lang.String> AccountCentertelephoneAccountCentertelephone = null;



        // The mask 0x9 is the view-model bit plus the everything bit, so the action command is
        // re-read only in those cases.
        if ((dirtyFlags & 0x9L) != 0) {



                if (phoneViewModel != null) {
                    // read phoneViewModel.actionCommand
                    actionCommandCmd = phoneViewModel.actionCommand;
                }
        }
        // The mask 0xa is the telephone bit plus the everything bit. Example: a new telephone
        // value makes onChangeTelephone set 0x2. Since 0x2 & 0xa is nonzero the text is refreshed,
        // while 0x2 & 0x9 is zero, so the button keeps its command.
        if ((dirtyFlags & 0xaL) != 0) {


                // read AccountCenter.telephone
                AccountCentertelephoneAccountCentertelephone = com.lanlalin.center.entity.AccountCenter.newInstance().telephone;
                // Re-registering slot 1 on every pass keeps the listener on whichever telephone
                // field the current AccountCenter instance returns.
                updateRegistration(1, AccountCentertelephoneAccountCentertelephone);


                if (AccountCentertelephoneAccountCentertelephone != null) {
                    // read AccountCenter.telephone.get()
                    AccountCentertelephoneGet = AccountCentertelephoneAccountCentertelephone.get();
                }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // When the telephone field is null, AccountCentertelephoneGet stays null and that null
            // is passed to setRightText.
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.telephoneItemView, AccountCentertelephoneGet);
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // With no view model the command passed is null.
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.actionButton, actionCommandCmd, false, 0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): phoneViewModel
        flag 1 (0x2L): AccountCenter.telephone
        flag 2 (0x4L): AccountCenter
        flag 3 (0x8L): null
    flag mapping end*/
}
