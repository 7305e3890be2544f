/*
 * Declares the seven views of a recharge shop item layout and the bindable view model that fills
 * them. RechargeShopItemBindingImpl and RechargeShopItemBindingAltImpl locate the views, pass them
 * to this constructor and push RechargeItemViewModel values into them. Each view field is final
 * and set once here, so a binding instance stays tied to one inflated view tree.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge.dialog.rechargeshop.RechargeItemViewModel;

public abstract class RechargeShopItemBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView vipExpText;

  @NonNull
  public final TextView bonusText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView diamondsText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final ImageView vipExpIcon;

  /**
   * Holds the view model last passed to a subclass setter; the subclasses read it once at the
   * start of each binding pass.
   */
  @Bindable
  protected RechargeItemViewModel viewModel;

  protected RechargeShopItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView vipExpText, TextView bonusText, TextView priceText,
      TextView diamondsText, TextView tagText, ImageView vipExpIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.vipExpText = vipExpText;
    this.bonusText = bonusText;
    this.priceText = priceText;
    this.diamondsText = diamondsText;
    this.tagText = tagText;
    this.vipExpIcon = vipExpIcon;
  }
}
