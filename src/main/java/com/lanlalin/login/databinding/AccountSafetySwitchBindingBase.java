/*
 * Holds typed references to three SwitchCompat switches and three ImageViews of an account-safety
 * layout, plus a @Bindable AccountSafetyVM slot. An implementing class passes those views to the
 * constructor and must supply setAccountSafetyVM to store the view model and schedule a rebind.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.AccountSafetyVM;

public abstract class AccountSafetySwitchBindingBase extends ViewDataBinding {
  @NonNull
  public final SwitchCompat switchFirst;

  @NonNull
  public final SwitchCompat switchSecond;

  @NonNull
  public final SwitchCompat switchThird;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  /**
   * Protected so an implementing class's executeBindings can read the view model stored by
   * setAccountSafetyVM.
   */
  @Bindable
  protected AccountSafetyVM accountSafetyVM;

  protected AccountSafetySwitchBindingBase(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat switchFirst, SwitchCompat switchSecond,
      SwitchCompat switchThird, ImageView imageFirst, ImageView imageSecond, ImageView imageThird) {
    // _localFieldCount sets how many observable slots the implementing class can register.
    super(_bindingComponent, _root, _localFieldCount);
    this.switchFirst = switchFirst;
    this.switchSecond = switchSecond;
    this.switchThird = switchThird;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
  }

  public abstract void setAccountSafetyVM(@Nullable AccountSafetyVM accountSafetyVM);
}
