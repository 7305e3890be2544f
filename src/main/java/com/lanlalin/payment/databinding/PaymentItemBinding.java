/*
 * Abstract binding for a payment type item. It exposes the discount icon and discount text views
 * as public final fields and holds the bindable PaymentItemViewModel that PaymentItemBindingImpl
 * observes and renders.
 */
package com.lanlalin.payment.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.payment.view.PaymentItemViewModel;

public abstract class PaymentItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final StrokeTextView discountText;

  @Bindable
  protected PaymentItemViewModel item;

  protected PaymentItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, StrokeTextView discountText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.discountText = discountText;
  }
}
