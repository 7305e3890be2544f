/*
 * Abstract binding holder for a layout with three radio buttons in a radio group, a text for each,
 * a confirm button and a root layout, plus a nullable cash item model. A concrete subclass passes
 * the inflated views to the constructor and implements setCashViewModel; callers reach the views
 * through the public final fields, which never change after construction.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.cash.CashItem;

public abstract class CashTabBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final AppCompatRadioButton radioFirst;

  @NonNull
  public final AppCompatRadioButton radioSecond;

  @NonNull
  public final AppCompatRadioButton radioThird;

  /**
   * Held next to the three buttons so the checked choice can be read or cleared on the group in
   * one place instead of on each button.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView textFirst;

  @NonNull
  public final TextView textSecond;

  @NonNull
  public final TextView textThird;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected CashItem mViewModel;

  /**
   * The three buttons and three texts share types, so a swap among them in the subclass's call
   * compiles but binds the wrong widget; the order of arguments must match the field each is meant
   * for.
   */
  protected CashTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, AppCompatRadioButton radioFirst, AppCompatRadioButton radioSecond,
      AppCompatRadioButton radioThird, RadioGroup radioGroup, TextView textFirst,
      TextView textSecond, TextView textThird, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.radioFirst = radioFirst;
    this.radioSecond = radioSecond;
    this.radioThird = radioThird;
    this.radioGroup = radioGroup;
    this.textFirst = textFirst;
    this.textSecond = textSecond;
    this.textThird = textThird;
    this.rootLayout = rootLayout;
  }

  /**
   * Abstract, so the concrete binding decides how the item is stored and when the views refresh;
   * null is permitted.
   */
  public abstract void setCashViewModel(@Nullable CashItem cashViewModel);
}
