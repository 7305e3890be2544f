/*
 * Declares the views of a scrap value dialog: a confirm button, title, reason, time and value
 * texts, and two dividers. It also holds a bindable ScrapRewardDescDialog whose observable fields
 * supply their texts, colours, backgrounds and visibility. The constructor fills the view fields
 * once. The subclass implements setViewModel, which stores the object and requests a rebind.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.ScrapRewardDescDialog;

public abstract class ScrapValueDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final View confirmButton;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * May be null. The subclass then unboxes the missing values to false and 0 and binds null texts
   * and a null close command.
   */
  @Bindable
  protected ScrapRewardDescDialog viewModel;

  protected ScrapValueDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View confirmButton, TextView titleText, TextView reasonText, TextView timeText,
      TextView valueText, View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.titleText = titleText;
    this.reasonText = reasonText;
    this.timeText = timeText;
    this.valueText = valueText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }

  public abstract void setViewModel(@Nullable ScrapRewardDescDialog viewModel);
}
