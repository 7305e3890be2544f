/*
 * Holds the typed views of the account-safety layout and the @Bindable view model slot, leaving
 * setAccountSafetyVM to the implementing class. AccountSafetyBinding2 passes the arrow images, the
 * bind-email and modify-password labels and tvPasswordStatus in this constructor's parameter
 * order.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public abstract class AccountSafetyBindingBase extends ViewDataBinding {
  @NonNull
  public final ImageView ivBindEmailArrow;

  @NonNull
  public final ImageView ivModifyArrow;

  @NonNull
  public final TextView tvBindEmail;

  @NonNull
  public final TextView tvPasswordStatus;

  @NonNull
  public final TextView tvModifyPassword;

  /**
   * Read by AccountSafetyBinding2.executeBindings after setAccountSafetyVM stores it.
   */
  @Bindable
  protected AccountSafetyVM mAccountSafetyVM;

  protected AccountSafetyBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBindEmailArrow, ImageView ivModifyArrow, TextView tvBindEmail,
      TextView tvPasswordStatus, TextView tvModifyPassword) {
    // _localFieldCount sizes the observable slots the subclass uses with updateRegistration;
    // AccountSafetyBinding2 passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBindEmailArrow = ivBindEmailArrow;
    this.ivModifyArrow = ivModifyArrow;
    this.tvBindEmail = tvBindEmail;
    this.tvPasswordStatus = tvPasswordStatus;
    this.tvModifyPassword = tvModifyPassword;
  }

  public abstract void setAccountSafetyVM(@Nullable AccountSafetyVM accountSafetyVM);
}
