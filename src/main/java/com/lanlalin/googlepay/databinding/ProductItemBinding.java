/*
 * Declares the views of one product row and the bindable ProductItemViewModel.
 * ProductItemBindingImpl fills these views from that model.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.recharge.ProductItemViewModel;

public abstract class ProductItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView vipExpText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView priceText;

  /**
   * diamond's amount
   */
  @NonNull
  public final TextView diamondText;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final View backgroundView;

  @NonNull
  public final ImageView expImage;

  /**
   * ProductItemBindingImpl reads this field during binding and replaces it in its setViewModel.
   */
  @Bindable
  protected ProductItemViewModel viewModel;

  /**
   * ProductItemBindingImpl passes binding slots 3, 1, 5, 6, 4, 2, 7 and 8 in this parameter order.
   * Swapping two same-typed arguments would still compile but bind the wrong views.
   */
  protected ProductItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView badgeImage, TextView vipExpText, TextView subtitleText, TextView priceText,
      TextView diamondText, TextView labelText, View backgroundView, ImageView expImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.badgeImage = badgeImage;
    this.vipExpText = vipExpText;
    this.subtitleText = subtitleText;
    this.priceText = priceText;
    this.diamondText = diamondText;
    this.labelText = labelText;
    this.backgroundView = backgroundView;
    this.expImage = expImage;
  }
}
