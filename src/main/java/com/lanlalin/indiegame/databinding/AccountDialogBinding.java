/*
 * Binds the switch-account dialog layout to the current account and to the dialog's commands.
 * Changes are recorded as bits in dirtyFlags. The setter, invalidateAll and onFieldChange set
 * these bits under the object lock, then request a rebind. executeBindings later snapshots and
 * clears the bits, and updates only the views whose bits are set. The user id, nickname and
 * picture URL are read from the ObservableFields returned by AccountCenter.newInstance(). Each
 * field is registered under a local id, so a change to it comes back through onFieldChange and
 * marks only its own view dirty.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.binding.adapter.ImageViewBindingAdapters;
import com.lanlalin.common.binding.adapter.ViewBindingAdapters;
import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.ResourceHelper;
import com.lanlalin.indiegame.view.dialog.SwitchAccountDialog;

public class AccountDialogBinding extends AccountDialogBaseBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The views at array slots 6 to 8 are found by resource id, not by binding tag.
        // mapBindings sizes the array at 9, so slots 0 to 8 match the casts in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.constraintLayout2, 6);
        sViewsWithIds.put(R.id.constraintLayout4, 7);
        sViewsWithIds.put(R.id.view, 8);
    }
    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final AppCompatTextView nickNameView;
    @NonNull
    private final AppCompatButton confirmButton;
    @NonNull
    private final AppCompatButton cancelButton;

    // dirty bits of pending rebinds
    private long dirtyFlags = -1L;

    public AccountDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view once and collects every tagged or listed view into an
        // Object array. The private constructor then reads the views from that array by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private AccountDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 reserves observer slots 0 to 3, which are the ids that
        // onFieldChange switches on.
        super(bindingComponent, root, 4
            , (RoundImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (ConstraintLayout) bindings[6]
            , (ConstraintLayout) bindings[7]
            , (View) bindings[8]
        );
        // Clearing the tags that mapBindings used to find the views keeps those tags from being
        // read as binding markers later.
        this.avatarView.setTag(null);
        this.nameView.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.nickNameView = (AppCompatTextView) bindings[3];
        this.nickNameView.setTag(null);
        this.confirmButton = (AppCompatButton) bindings[4];
        this.confirmButton.setTag(null);
        this.cancelButton = (AppCompatButton) bindings[5];
        this.cancelButton.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of dirtyFlags and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x20 appears in every mask that executeBindings tests (0x22, 0x24, 0x28, 0x30),
            // so this one bit rebinds every view.
            dirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0 to 3 are the account object, userId, nickName and picUrl. An unknown id
        // returns false, so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onAccountChanged((AccountCenter) object, fieldId);
            case 1:
                return onUserIdChanged((ObservableField<Long>) object, fieldId);
            case 2:
                return onNickNameChanged((ObservableField<String>) object, fieldId);
            case 3:
                return onPicUrlChanged((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0, a change of the whole observable, counts. It sets 0x2, and executeBindings
     * refreshes only the id text. The nickname and picture handlers below follow the same pattern
     * with 0x4 and 0x8.
     */
    private boolean onUserIdChanged(ObservableField<Long> AccountCenterUserId, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onNickNameChanged(ObservableField<String> AccountCenterNickName, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onPicUrlChanged(ObservableField<String> AccountCenterPicUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    private boolean onAccountChanged(AccountCenter AccountCenterVal, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void setDialogModel(@Nullable SwitchAccountDialog dialogModel) {
        // Bit 0x10 is tested only together with 0x20, in the 0x30 mask, so replacing the model
        // rebinds only the two button commands.
        this.dialogModel = dialogModel;
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(178);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 178 is the variable id handled here, and the same id is passed to notifyPropertyChanged
        // in the setter. Any other id returns false and leaves the binding unchanged.
        if (178 == variableId) {
            setDialogModel((SwitchAccountDialog) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying the bits and clearing them under the lock means a change that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SwitchAccountDialog dialogModel = this.dialogModel;
        String viewModelNickName1 = null;
        ReplyCommand viewClickCommand1 = null;
        String userIdText = null;
        ReplyCommand viewClickCommand = null;
        String accountPicUrl = null;

        if ((dirtyFlags & 0x22L) != 0) {
            // read account.userId
            ObservableField<Long> accountUserId = AccountCenter.newInstance().userId;
            // updateRegistration moves the listener in slot 1 to this field instance, so later
            // changes to it reach onUserIdChanged.
            updateRegistration(1, accountUserId);
            // safeUnbox turns a null or missing Long into 0. For example, an absent user id is
            // passed to getIdText as 0.
            userIdText = ResourceHelper.getIdText(ViewDataBinding.safeUnbox(accountUserId != null ? accountUserId.get() : null));
        }
        if ((dirtyFlags & 0x24L) != 0) {
            // read account.nickName
            ObservableField<String> accountNickName = AccountCenter.newInstance().nickName;
            updateRegistration(2, accountNickName);
            if (accountNickName != null) {
                viewModelNickName1 = accountNickName.get();
            }
        }
        // With a null model, both commands stay null and are bound as null.
        if ((dirtyFlags & 0x30L) != 0) {
            if (dialogModel != null) {
                // read dialogModel.confirmCommand
                viewClickCommand1 = dialogModel.confirmCommand;
                // read dialogModel.cancelCommand
                viewClickCommand = dialogModel.cancelCommand;
            }
        }
        // For example, a picUrl change alone sets 0x8. The test 0x8 & 0x28 is nonzero, while 0x8 &
        // 0x22, 0x8 & 0x24 and 0x8 & 0x30 are all zero, so only the avatar reloads.
        if ((dirtyFlags & 0x28L) != 0) {
            // read account.picUrl
            ObservableField<String> accountPicUrlValue = AccountCenter.newInstance().picUrl;
            updateRegistration(3, accountPicUrlValue);
            if (accountPicUrlValue != null) {
                accountPicUrl = accountPicUrlValue.get();
            }
        }

        if ((dirtyFlags & 0x28L) != 0) {
            // Loads the URL into the avatar, with R.mipmap.ic_head_default as the default image
            // resource argument.
            ImageViewBindingAdapters.loadImage(this.avatarView, 0, accountPicUrl, R.mipmap.ic_head_default, 0, false, false, false, false, 0.0F, null);
        }
        if ((dirtyFlags & 0x22L) != 0) {
            TextViewBindingAdapter.setText(this.nameView, userIdText);
        }
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.nickNameView, viewModelNickName1);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Confirm and cancel are wired to the model's two separate commands.
            ViewBindingAdapters.clickCommand(this.confirmButton, viewClickCommand1, false);
            ViewBindingAdapters.clickCommand(this.cancelButton, viewClickCommand, false);
        }
    }
}
