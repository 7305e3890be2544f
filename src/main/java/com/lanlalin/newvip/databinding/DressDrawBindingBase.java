/*
 * Abstract holder for the tab item layout's bindable TabItemViewModel field, which
 * DressDrawBindingImpl reads; it passes the root view and listener slot count to ViewDataBinding.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dressdraw.TabItemViewModel;

public abstract class DressDrawBindingBase extends ViewDataBinding {
  @Bindable
  protected TabItemViewModel dressDrawViewModel;

  protected DressDrawBindingBase(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
