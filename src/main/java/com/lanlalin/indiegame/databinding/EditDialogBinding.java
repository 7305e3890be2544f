/*
 * Binds a set-password dialog. The user id text shows the account id formatted by
 * ResourceHelper.getIdText, the two edit fields hand their input to the dialog's password and
 * confirm-password commands, and the two buttons run its confirm and cancel commands. The dialog
 * arrives through setDialog, while the account is fetched with AccountCenter.newInstance() inside
 * executeBindings and its userId field is observed in slot 1. Each source sets its own dirty bit,
 * and executeBindings refreshes only the views whose mask matches.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.util.SparseIntArray;
import android.view.View;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.view.dialog.password.SetPasswordDialog;

public class EditDialogBinding extends AbstractEditDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Bit 0x1 is a slot 0 change, 0x2 a userId change, 0x4 a new dialog and 0x8 the full rebind from
   * invalidateAll.
   */
  private long mDirtyFlags = -1L;

  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  private final AppCompatButton confirmButton;

  @NonNull
  private final AppCompatButton cancelButton;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Slots 6 and 7 hold the inner layout and the label, found by id. Slots 0 to 5 are the tagged
    // root, the id text, the two edits and the two buttons, so there are 8 slots in all.
    sViewsWithIds.put(R.id.constraintLayout2, 6);
    sViewsWithIds.put(R.id.appCompatTextView4, 7);
  }

  public EditDialogBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }

  private EditDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two observable slots, matching the two cases handled in onFieldChange.
    super(bindingComponent, root, 2
        , (AppCompatTextView) bindings[7]
        , (AppCompatTextView) bindings[1]
        , (ConstraintLayout) bindings[6]
        , (AppCompatEditText) bindings[2]
        , (AppCompatEditText) bindings[3]
        );
    // The super constructor assigns these fields, so their tags can be cleared only after it
    // returns.
    this.userIdText.setTag(null);
    this.firstEdit.setTag(null);
    this.secondEdit.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.confirmButton = (AppCompatButton) bindings[4];
    this.confirmButton.setTag(null);
    this.cancelButton = (AppCompatButton) bindings[5];
    this.cancelButton.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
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
    // Only id 202 is handled, the id setDialog passes to notifyPropertyChanged; any other id
    // returns false.
    if (202 == variableId) {
      setDialog((SetPasswordDialog) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setDialog(@Nullable SetPasswordDialog dialog) {
    this.dialog = dialog;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(202);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onAccountChanged((AccountCenter) object, fieldId);
      case 1 :
        return onUserIdChanged((ObservableField<java.lang.Long>) object, fieldId);
    }
    return false;
  }
  private boolean onAccountChanged(AccountCenter Account, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * A new value in the userId field sets bit 0x2, which selects the id text refresh through mask
   * 0xa.
   */
  private boolean onUserIdChanged(ObservableField<java.lang.Long> UserId, int fieldId) {
    if (fieldId == 0) {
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
    AccountCenter accountInstance = null;
    java.lang.Long accountUserIdGet = null;
    ObservableField<java.lang.Long> accountUserId = null;
    com.lanlalin.common.command.ReplyCommand dialogPasswordCommand = null;
    com.lanlalin.common.command.ReplyCommand dialogConfirmCommand = null;
    java.lang.String resourceHelperGetIdTextAccountUserIdGet = null;
    long androidDatabindingViewDataBindingSafeUnboxAccountUserIdGet = 0L;
    com.lanlalin.common.command.ReplyCommand dialogCancelCommand = null;
    com.lanlalin.indiegame.view.dialog.password.SetPasswordDialog dialog = this.dialog;
    com.lanlalin.common.command.ReplyCommand dialogConfirmPasswordCommand = null;

    // Mask 0xa means a userId change or a full rebind. For example, setDialog alone gives flags
    // 0x4, and 0x4 & 0xa is 0, so the account is not read again and the id text is kept.
    if ((dirtyFlags & 0xaL) != 0) {
                    accountInstance = AccountCenter.newInstance();
                    // read Account.UserId
                    accountUserId = accountInstance.userId;
                    // Attaches slot 1 to the userId field of the instance just obtained, so a
                    // later set on it calls onUserIdChanged.
                    updateRegistration(1, accountUserId);

                    // A null field or null value unboxes to 0L, so getIdText then receives 0.
                    if (accountUserId != null) {
                        // read Account.UserId.get()
                        accountUserIdGet = accountUserId.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(Account.UserId.get())
                    androidDatabindingViewDataBindingSafeUnboxAccountUserIdGet = androidx.databinding.ViewDataBinding.safeUnbox(accountUserIdGet);
                // read com.lanlalin.indiegame.helper.ResourceHelper.getIdText(Account.UserId)
                resourceHelperGetIdTextAccountUserIdGet = com.lanlalin.indiegame.helper.ResourceHelper.getIdText(androidDatabindingViewDataBindingSafeUnboxAccountUserIdGet);
    }
    // Mask 0xc means a new dialog or a full rebind; a null dialog leaves all four commands null.
    if ((dirtyFlags & 0xcL) != 0) {
                if (dialog != null) {
                    // read dialog.cancelCommand
                    dialogCancelCommand = dialog.cancelCommand;
                    // read dialog.confirmCommand
                    dialogConfirmCommand = dialog.confirmCommand;
                    // read dialog.passwordCommand
                    dialogPasswordCommand = dialog.passwordCommand;
                    // read dialog.confirmPasswordCommand
                    dialogConfirmPasswordCommand = dialog.confirmPasswordCommand;
                }
    }
    if ((dirtyFlags & 0xaL) != 0) {
        TextViewBindingAdapter.setText(this.userIdText, resourceHelperGetIdTextAccountUserIdGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        // Each edit field gets its own dialog command as the last argument; the two middle
        // arguments are always null here.
        com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.firstEdit, null, null, dialogPasswordCommand);
        com.lanlalin.common.binding.adapter.EditTextBindingAdapters.editTextCommand(this.secondEdit, null, null, dialogConfirmPasswordCommand);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.confirmButton, dialogConfirmCommand, false);
        com.lanlalin.common.binding.adapter.ViewBindingAdapters.clickCommand(this.cancelButton, dialogCancelCommand, false);
    }
  }
}
