/*
 * Abstract holder for the gift list layout's bindable ExclusiveGiftViewModel2 field, which
 * ExclusiveGiftBindingImpl reads; construction arguments go straight to ViewDataBinding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftViewModel2;

public abstract class ExclusiveGiftBindingBase extends ViewDataBinding {
  @Bindable
  protected ExclusiveGiftViewModel2 exclusiveGiftViewModel;

  protected ExclusiveGiftBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
