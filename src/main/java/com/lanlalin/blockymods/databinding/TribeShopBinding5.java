/*
 * Binds a tribe shop item layout that exposes no views, only a bindable TribeShopItemViewModel set
 * through the abstract setTribeShopViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.tribeshop.TribeShopItemViewModel;

public abstract class TribeShopBinding5 extends ViewDataBinding {
  @Bindable
  protected TribeShopItemViewModel tribeShopViewModel;

  /**
   * With no view fields to fill, the constructor only forwards its three arguments to
   * ViewDataBinding.
   */
  protected TribeShopBinding5(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTribeShopViewModel(
      @Nullable TribeShopItemViewModel tribeShopItemViewModel);
}
