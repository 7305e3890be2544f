/*
 * Abstract binding for the recharge shop layout that declares no views of its own. It holds only a
 * bindable RechargeShopViewModel2 field and an abstract setViewModel, which subclasses implement
 * to store and rebind the model.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel2;

public abstract class RechargeShopBinding extends ViewDataBinding {
  @Bindable
  protected RechargeShopViewModel2 viewModel;

  protected RechargeShopBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable RechargeShopViewModel2 viewModel);
}
