/*
 * Declares the abstract binding base for a header layout with an icon, title, subtitle, action
 * text and divider, bound to a HearViewModel. A subclass passes in the resolved views and
 * implements setViewModel to store the model and update these views.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.redeem.view.hear.HearViewModel;

public abstract class RedeemHearBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView actionText;

  @NonNull
  public final View divider;

  @Bindable
  protected HearViewModel viewModel;

  protected RedeemHearBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, TextView titleText, TextView subtitleText, TextView actionText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.actionText = actionText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable HearViewModel viewModel);
}
