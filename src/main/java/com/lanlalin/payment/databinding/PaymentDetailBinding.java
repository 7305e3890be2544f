/*
 * Abstract binding for a payment detail row. It exposes the row's root layout, three image views
 * and four text views as public final fields, plus a bindable item view model. Views are not
 * looked up here; a subclass finds them and passes them through the constructor, so each field
 * refers to the same view for the binding's lifetime.
 */
package com.lanlalin.payment.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.payment.view.PaymentItemViewModel;

public abstract class PaymentDetailBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView logoImage;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StrokeTextView priceText;

  @NonNull
  public final TextView discountText;

  @NonNull
  public final TextView bonusText;

  /**
   * The bindable PaymentItemViewModel that a subclass reads when it writes values to these views.
   */
  @Bindable
  protected PaymentItemViewModel item;

  /**
   * The three leading arguments go to ViewDataBinding; the rest are stored one-to-one in the
   * matching fields.
   */
  protected PaymentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView leftIcon, ImageView logoImage, ImageView rightIcon,
      TextView titleText, StrokeTextView priceText, TextView discountText, TextView bonusText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.leftIcon = leftIcon;
    this.logoImage = logoImage;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.discountText = discountText;
    this.bonusText = bonusText;
  }
}
