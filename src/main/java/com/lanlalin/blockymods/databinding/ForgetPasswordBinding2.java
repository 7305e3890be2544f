/*
 * Base binding for the forgot-password layout, which exposes no child views, only a
 * ForgetPasswordViewModel variable whose setter each concrete subclass must implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class ForgetPasswordBinding2 extends ViewDataBinding {
  /**
   * Protected and with no getter here, so only subclasses and same-package code read it.
   */
  @Bindable
  protected com.lanlalin.blockymods.view.fragment.forgetpassword.ForgetPasswordViewModel mForgetPasswordViewModel;

  protected ForgetPasswordBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setForgetPasswordViewModel(
      @Nullable com.lanlalin.blockymods.view.fragment.forgetpassword.ForgetPasswordViewModel forgetPasswordViewModel);
}
