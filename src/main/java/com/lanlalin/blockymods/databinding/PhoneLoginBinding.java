/*
 * Base binding for the phone login layout, which exposes no child views and only holds a
 * PhoneViewModel variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class PhoneLoginBinding extends ViewDataBinding {
  @Bindable
  protected com.lanlalin.blockymods.view.fragment.phone.PhoneViewModel mPhoneViewModel;

  protected PhoneLoginBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Subclasses decide how the model is stored and applied; null is allowed.
   */
  public abstract void setPhoneViewModel(
      @Nullable com.lanlalin.blockymods.view.fragment.phone.PhoneViewModel phoneViewModel);
}
