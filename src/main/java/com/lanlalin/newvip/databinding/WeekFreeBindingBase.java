/*
 * Abstract holder for the WeekFree list layout's bindable WeekFreeItemViewModel field, which
 * WeekFreeBindingImpl reads; construction arguments go straight to ViewDataBinding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.weekfree.WeekFreeItemViewModel;

public abstract class WeekFreeBindingBase extends ViewDataBinding {
  @Bindable
  protected WeekFreeItemViewModel weekFreeViewModel;

  protected WeekFreeBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
