/*
 * Binds a LinearLayout of six ItemView rows to account values and a UserInfoViewModel. Nickname,
 * birthday, detail, account and user id come from ObservableFields on AccountCenter.newInstance().
 * The detail red point, the description text and four click commands come from the view model.
 * Each observed object has its own local field id and dirty bit. executeBindings re-reads only the
 * groups whose bits are set, and re-registers each ObservableField as it reads it so later changes
 * come back through onFieldChange. Bit 0x200 is part of every group mask, so invalidateAll
 * refreshes everything.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class UserInfoBindingImpl extends UpdateUserInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView nickNameItem;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView birthdayItem;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView detailItem;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView descriptionItem;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView userIdItem;
    @NonNull
    private final com.lanlalin.blockymods.view.widget.ItemView accountItem;

    public UserInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views: the root at index 0 and the six ItemViews at 1 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private UserInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 is the number of observed local fields, ids 0 to 8 as dispatched in onFieldChange.
        super(bindingComponent, root, 9
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameItem = (com.lanlalin.blockymods.view.widget.ItemView) bindings[1];
        this.nickNameItem.setTag(null);
        this.birthdayItem = (com.lanlalin.blockymods.view.widget.ItemView) bindings[2];
        this.birthdayItem.setTag(null);
        this.detailItem = (com.lanlalin.blockymods.view.widget.ItemView) bindings[3];
        this.detailItem.setTag(null);
        this.descriptionItem = (com.lanlalin.blockymods.view.widget.ItemView) bindings[4];
        this.descriptionItem.setTag(null);
        this.userIdItem = (com.lanlalin.blockymods.view.widget.ItemView) bindings[5];
        this.userIdItem.setTag(null);
        this.accountItem = (com.lanlalin.blockymods.view.widget.ItemView) bindings[6];
        this.accountItem.setTag(null);
        setRootTag(root);
        // Overwrites the all-ones starting flags with 0x200, which every mask in executeBindings
        // includes, so the first bind fills all rows.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x200L;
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
        // Any id other than 183 leaves the binding unchanged and returns false.
        boolean variableSet = true;
        // 183 is the id of the view model variable
        if (183 == variableId) {
            setViewModel((com.lanlalin.blockymods.view.fragment.updateuserinfo.UserInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.updateuserinfo.UserInfoViewModel ViewModel) {
        // The view model is local field 6 with bit 0x40. That bit sits in the 0x248, 0x340 and
        // 0x240 masks, so a new view model re-reads showDetailTip, suitText and the four commands
        // but none of the AccountCenter values.
        updateRegistration(6, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each local field id to its handler: 0 AccountCenter, 1 userId, 2 nickName, 3
        // showDetailTip (held in RedPoint), 4 birthday, 5 detail, 6 view model, 7 account, 8
        // suitText (held in Description). These ids match the updateRegistration calls in
        // executeBindings and setViewModel.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeUserId((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
            case 2 :
                return onChangeNickName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeRedPoint((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeBirthday((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeDetail((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeViewModel((com.lanlalin.blockymods.view.fragment.updateuserinfo.UserInfoViewModel) object, fieldId);
            case 7 :
                return onChangeAccount((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeDescription((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCenter(com.lanlalin.center.entity.AccountCenter Center, int fieldId) {
        // Each handler reacts only to field id 0, the id an ObservableField reports on set, and
        // turns it into a single dirty bit. Any other id returns false, so no rebind is requested.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeUserId(androidx.databinding.ObservableField<java.lang.Long> UserId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeNickName(androidx.databinding.ObservableField<java.lang.String> NickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRedPoint(androidx.databinding.ObservableField<java.lang.Boolean> RedPoint, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeBirthday(androidx.databinding.ObservableField<java.lang.String> Birthday, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDetail(androidx.databinding.ObservableField<java.lang.String> Detail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.blockymods.view.fragment.updateuserinfo.UserInfoViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeAccount(androidx.databinding.ObservableField<java.lang.String> Account, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeDescription(androidx.databinding.ObservableField<java.lang.String> Description, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x100L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so bits set by callbacks during this bind survive
            // for the next one.
            mDirtyFlags = 0;
        }
        java.lang.String centerBirthdayGet = null;
        java.lang.String centerDetailGet = null;
        com.lanlalin.blockymods.view.fragment.updateuserinfo.UserInfoViewModel viewModel = this.viewModel;
        boolean viewModelShowDetailTipGet = false;
        boolean birthdayEmpty = false;
        java.lang.String UserIdValueOf = null;
        java.lang.String centerNickNameGet = null;
        java.lang.String AccountGet = null;
        java.lang.String viewModelSuitTextGet = null;
        com.lanlalin.common.command.ReplyCommand viewModelChangeNameCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelBirthdayCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelChangeDetailCommand = null;
        com.lanlalin.common.command.ReplyCommand viewModelSuitCommand = null;
        androidx.databinding.ObservableField<java.lang.Long> UserId = null;
        androidx.databinding.ObservableField<java.lang.String> NickName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> RedPoint = null;
        androidx.databinding.ObservableField<java.lang.String> Birthday = null;
        androidx.databinding.ObservableField<java.lang.String> Detail = null;
        androidx.databinding.ObservableField<java.lang.String> Account = null;
        androidx.databinding.ObservableField<java.lang.String> Description = null;

        // 0x248 is showDetailTip 0x8 plus viewModel 0x40 plus full 0x200. The field is re-read
        // when the view model is replaced or when the field itself changes.
        if ((dirtyFlags & 0x248L) != 0) {


                if (viewModel != null) {
                    // read viewModel.showDetailTip
                    RedPoint = viewModel.showDetailTip;
                }
                // Registers whatever field was just read, even null, at id 3, so after a view
                // model swap the callbacks follow the new field.
                updateRegistration(3, RedPoint);


                if (RedPoint != null) {
                    // read viewModel.showDetailTip.get()
                    viewModelShowDetailTipGet = androidx.databinding.ViewDataBinding.safeUnbox(RedPoint.get());
                }
        }
        // 0x340 is suitText 0x100 plus viewModel 0x40 plus full 0x200.
        if ((dirtyFlags & 0x340L) != 0) {


                if (viewModel != null) {
                    // read viewModel.suitText
                    Description = viewModel.suitText;
                }
                updateRegistration(8, Description);


                if (Description != null) {
                    // read viewModel.suitText.get()
                    viewModelSuitTextGet = Description.get();
                }
        }
        // The AccountCenter values do not come from the view model, so their masks pair only their
        // own bit with 0x200; here 0x280 is account 0x80 plus 0x200. Each of these five blocks
        // calls AccountCenter.newInstance() on its own.
        if ((dirtyFlags & 0x280L) != 0) {

                // read center.account
                Account = com.lanlalin.center.entity.AccountCenter.newInstance().account;
                // Re-registers at id 7, so a later set on account marks 0x80 and reruns only this
                // block and the account row.
                updateRegistration(7, Account);


                if (Account != null) {
                    // read center.account.get()
                    AccountGet = Account.get();
                }
        }
        if ((dirtyFlags & 0x220L) != 0) {

                // read center.detail
                Detail = com.lanlalin.center.entity.AccountCenter.newInstance().detail;
                updateRegistration(5, Detail);


                if (Detail != null) {
                    // read center.detail.get()
                    centerDetailGet = Detail.get();
                }
        }
        if ((dirtyFlags & 0x210L) != 0) {

                // read center.birthday
                Birthday = com.lanlalin.center.entity.AccountCenter.newInstance().birthday;
                updateRegistration(4, Birthday);


                if (Birthday != null) {
                    // read center.birthday.get()
                    centerBirthdayGet = Birthday.get();
                }

                // read TextUtils.isEmpty(center.birthday.get())
                birthdayEmpty = android.text.TextUtils.isEmpty(centerBirthdayGet);
        }
        if ((dirtyFlags & 0x204L) != 0) {

                // read center.nickName
                NickName = com.lanlalin.center.entity.AccountCenter.newInstance().nickName;
                updateRegistration(2, NickName);


                if (NickName != null) {
                    // read center.nickName.get()
                    centerNickNameGet = NickName.get();
                }
        }
        if ((dirtyFlags & 0x202L) != 0) {

                // read center.userId
                UserId = com.lanlalin.center.entity.AccountCenter.newInstance().userId;
                updateRegistration(1, UserId);


                // read String.valueOf(center.userId.get())
                UserIdValueOf = java.lang.String.valueOf(androidx.databinding.ViewDataBinding.safeUnbox(UserId != null ? UserId.get() : null));
        }
        // The four commands are plain fields read from the view model, not observables. They
        // refresh only on a new view model or a full invalidation (0x240); with a null view model
        // all four are null.
        if ((dirtyFlags & 0x240L) != 0) {

                if (viewModel != null) {
                    // read viewModel.changeNameCommand
                    viewModelChangeNameCommand = viewModel.changeNameCommand;
                    // read viewModel.birthdayCommand
                    viewModelBirthdayCommand = viewModel.birthdayCommand;
                    // read viewModel.suitCommand
                    viewModelSuitCommand = viewModel.suitCommand;
                    // read viewModel.changeDetailCommand
                    viewModelChangeDetailCommand = viewModel.changeDetailCommand;
                }
        }
        if ((dirtyFlags & 0x204L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.nickNameItem, centerNickNameGet);
        }
        // The detail row's red point follows showDetailTip, while the birthday row's follows
        // birthdayEmpty further down.
        if ((dirtyFlags & 0x248L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRedPoint(this.detailItem, false, viewModelShowDetailTipGet);
        }
        if ((dirtyFlags & 0x240L) != 0) {

            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.nickNameItem, viewModelChangeNameCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.birthdayItem, viewModelBirthdayCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.detailItem, viewModelChangeDetailCommand, false, 0);
            com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.descriptionItem, viewModelSuitCommand, false, 0);
        }
        // birthdayItem takes both its text and its red point from the single birthday read, so
        // both calls share mask 0x210.
        if ((dirtyFlags & 0x210L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.birthdayItem, centerBirthdayGet);
            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRedPoint(this.birthdayItem, false, birthdayEmpty);
        }
        if ((dirtyFlags & 0x220L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.detailItem, centerDetailGet);
        }
        if ((dirtyFlags & 0x340L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.descriptionItem, viewModelSuitTextGet);
        }
        // Example: a set on userId alone marks 0x2. Since 0x2 & 0x202 is nonzero, only the userId
        // read block and this row run.
        if ((dirtyFlags & 0x202L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.userIdItem, UserIdValueOf);
        }
        if ((dirtyFlags & 0x280L) != 0) {

            com.lanlalin.blockymods.binding.adapter.ItemViewBindAdapters.setRightText(this.accountItem, AccountGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): center
        flag 1 (0x2L): center.userId
        flag 2 (0x4L): center.nickName
        flag 3 (0x8L): viewModel.showDetailTip
        flag 4 (0x10L): center.birthday
        flag 5 (0x20L): center.detail
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): center.account
        flag 8 (0x100L): viewModel.suitText
        flag 9 (0x200L): null
    flag mapping end*/
}
