/*
 * Abstract binding for the payment list screen. It exposes the screen's divider, pay button, root
 * layout, product recycler view and text views as public final fields, and it holds the bindable
 * PaymentVM. Concrete subclasses receive the views through the constructor and must implement
 * setViewModel to store the model and schedule view updates.
 */
package com.lanlalin.payment.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;
import com.lanlalin.payment.view.PaymentVM;

public abstract class PaymentListBinding extends ViewDataBinding {
  @NonNull
  public final View divider;

  @NonNull
  public final TextView payButton;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final DiffDataRecyclerView productList;

  @NonNull
  public final TextView orderTitleText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final TextView priceTitleText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView productNameTitleText;

  @NonNull
  public final TextView orderInfoText;

  @NonNull
  public final TextView titleText;

  /**
   * Written only through setViewModel; the subclass reads it in executeBindings.
   */
  @Bindable
  protected PaymentVM viewModel;

  /**
   * Each view argument is stored in the field of the same name, and the three leading arguments go
   * to ViewDataBinding.
   */
  protected PaymentListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView payButton, ConstraintLayout rootLayout,
      DiffDataRecyclerView productList, TextView orderTitleText, TextView emptyText,
      TextView priceTitleText, TextView priceText, TextView productNameTitleText,
      TextView orderInfoText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.payButton = payButton;
    this.rootLayout = rootLayout;
    this.productList = productList;
    this.orderTitleText = orderTitleText;
    this.emptyText = emptyText;
    this.priceTitleText = priceTitleText;
    this.priceText = priceText;
    this.productNameTitleText = productNameTitleText;
    this.orderInfoText = orderInfoText;
    this.titleText = titleText;
  }

  /**
   * Implementations record the model and mark the whole screen for rebinding.
   */
  public abstract void setViewModel(@Nullable PaymentVM viewModel);
}
