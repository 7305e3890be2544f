/*
 * Exposes the title, content, tip, price, time and name text views and the root ConstraintLayout
 * of a sign-up info layout as final fields. It also keeps a bindable SignUpInfoViewModel that a
 * concrete subclass stores through setViewModel.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.view.dialog.signupinfo.SignUpInfoViewModel;

public abstract class VideoSubmitSignUpInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected SignUpInfoViewModel viewModel;

  /**
   * All seven views arrive already located in the inflated layout and are stored unchanged.
   * _localFieldCount tells the base class how many observable slots the subclass may register.
   */
  protected VideoSubmitSignUpInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText, TextView tipText, TextView priceText,
      TextView timeText, TextView nameText, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.tipText = tipText;
    this.priceText = priceText;
    this.timeText = timeText;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable SignUpInfoViewModel viewModel);
}
