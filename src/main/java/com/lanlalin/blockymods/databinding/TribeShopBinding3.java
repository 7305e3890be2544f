/*
 * Abstract data binding base with no view references, holding only a bindable TribeShopViewModel2
 * for a concrete subclass to set.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopViewModel2;

public abstract class TribeShopBinding3 extends ViewDataBinding {
  @Bindable
  protected TribeShopViewModel2 viewModel;

  /**
   * Passes its three arguments to ViewDataBinding unchanged.
   */
  protected TribeShopBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
