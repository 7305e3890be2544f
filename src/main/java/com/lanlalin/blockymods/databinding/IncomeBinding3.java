/*
 * Gives typed access to an income layout: a submit Button, four texts (amount, reward, date and
 * status) and three divider views, plus a bindable IncomeViewModel that is set through the
 * abstract setIncomeViewModel. Nothing here reads the view model; the class only records the views
 * handed to its constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.income.IncomeViewModel;

public abstract class IncomeBinding3 extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected IncomeViewModel incomeViewModel;

  protected IncomeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, TextView amountText, TextView rewardText, TextView dateText,
      TextView statusText, View topDivider, View middleDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountText = amountText;
    this.rewardText = rewardText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setIncomeViewModel(@Nullable IncomeViewModel incomeViewModel);
}
