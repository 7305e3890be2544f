/*
 * Declares the views of a dialog layout (a confirm button, title and message texts, and two
 * dividers) together with the VipDialogViewModel they are bound to. A subclass passes the inflated
 * views to the constructor and implements setViewModel.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.vip.view.dialog.VipDialogViewModel;

public abstract class VipDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Holds the model that setViewModel assigns; the subclass reads it when binding.
   */
  @Bindable
  protected VipDialogViewModel viewModel;

  /**
   * Each view argument is stored in its final field for direct access.
   */
  protected VipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, TextView titleText, TextView messageText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.messageText = messageText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setViewModel(@Nullable VipDialogViewModel viewModel);
}
