/*
 * Abstract data binding base for a layout with two TextViews and a bindable CashHelpItemViewModel;
 * it declares no setViewModel method of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.cashhelp.CashHelpItemViewModel;

public abstract class CashHelpBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView firstText;

  @NonNull
  public final TextView secondText;

  @Bindable
  protected CashHelpItemViewModel viewModel;

  /**
   * Both view parameters are TextViews, so swapping them still compiles but puts the wrong view in
   * each field.
   */
  protected CashHelpBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView firstText, TextView secondText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstText = firstText;
    this.secondText = secondText;
  }

}
