/*
 * Binds a layout of a LinearLayout, a TextView, a TextInputEditText and a TextInputLayout to a
 * SetAccountViewModel and to the userId observable of AccountCenter.newInstance(). Setting the
 * view model, or a BR._all notification from a watched observable, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and updates only the views
 * whose mask overlaps them. The TextView shows a formatted user id, and the edit text receives the
 * view model's accountChangedCommand. mDirtyFlags is the shared state and is only touched under
 * the object's lock.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.BR;
import com.lanlalin.login.R;

public class AccountInputBindingImpl extends AccountFragmentBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views matched by id rather than by binding tag: til_name takes index 3, which the
        // constructor passes to the base class as the TextInputLayout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.til_name, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout container;
    @NonNull
    private final android.widget.TextView userIdText;

    public AccountInputBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills indexes 0 to 3 with this layout's views before the private constructor
        // casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AccountInputBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots (0 to 2) that onFieldChange dispatches on.
        super(bindingComponent, root, 3
            , (com.google.android.material.textfield.TextInputLayout) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            );
        this.container = (android.widget.LinearLayout) bindings[0];
        // The tags that mapBindings used to locate each bound view are cleared once the view is
        // held in a field.
        this.container.setTag(null);
        this.userIdText = (android.widget.TextView) bindings[1];
        this.userIdText.setTag(null);
        this.inputEdit.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies in both the 0xc and 0xa masks of executeBindings, so the next pass
                // refreshes the user id text and the edit text command.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with
            // before the constructor's invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false.
        if (com.lanlalin.login.BR.viewModel == variableId) {
            setViewModel((com.lanlalin.login.view.fragment.account.SetAccountViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.lanlalin.login.view.fragment.account.SetAccountViewModel ViewModel) {
        // Slot 1 listens to the new view model and stops listening to the previous one, so its
        // notifications reach onChangeViewModel.
        updateRegistration(1, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.lanlalin.login.BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot is the number that was passed to updateRegistration for that observable; any
        // other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeCenter((com.lanlalin.center.entity.AccountCenter) object, fieldId);
            case 1 :
                return onChangeViewModel((com.lanlalin.login.view.fragment.account.SetAccountViewModel) object, fieldId);
            case 2 :
                return onChangeUserId((androidx.databinding.ObservableField<java.lang.Long>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCenter(com.lanlalin.center.entity.AccountCenter Center, int fieldId) {
        // Only a BR._all notification marks the binding dirty; a notification for one named
        // property returns false and schedules nothing.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(com.lanlalin.login.view.fragment.account.SetAccountViewModel ViewModel, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUserId(androidx.databinding.ObservableField<java.lang.Long> UserId, int fieldId) {
        if (fieldId == BR._all) {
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
            // Reading and clearing in one locked step means a change that arrives during this pass
            // sets fresh bits and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Long userIdGet = null;
        java.lang.String userIdToString = null;
        com.lanlalin.login.view.fragment.account.SetAccountViewModel viewModel = this.viewModel;
        androidx.databinding.ObservableField<java.lang.Long> userId = null;
        com.lanlalin.common.command.ReplyCommand accountChangedCommand = null;

        // 0xc is userId (0x4) or full refresh (0x8); userId is re-registered on slot 2 so its
        // later notifications come back through onChangeUserId.
        if ((dirtyFlags & 0xcL) != 0) {

                // read Center
                com.lanlalin.center.entity.AccountCenter center = com.lanlalin.center.entity.AccountCenter.newInstance();
                // read Center.userId
                userId = center.userId;
                updateRegistration(2, userId);


                // A null field or a null value leaves userIdGet null, and safeUnbox turns it into
                // 0 before formatting.
                if (userId != null) {
                    // read Center.userId.get()
                    userIdGet = userId.get();
                }


                // format the user id for display
                userIdToString = com.lanlalin.login.utils.LoginFormatUtils.formatUserId(androidx.databinding.ViewDataBinding.safeUnbox(userIdGet));
        }
        // 0xa is viewModel (0x2) or full refresh (0x8); with no view model the command stays null.
        if ((dirtyFlags & 0xaL) != 0) {

                if (viewModel != null) {
                    // read viewModel.accountChangedCommand
                    accountChangedCommand = viewModel.accountChangedCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // The text is only replaced when the 0xc branch above recomputed it; otherwise the
            // previous text stays.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.userIdText, userIdToString);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // The command, or null when there is no view model, goes in as the last argument with
            // null for the other two.
            com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.inputEdit, null, null, accountChangedCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): center
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): userId
        flag 3 (0x8L): null
    flag mapping end*/
}
