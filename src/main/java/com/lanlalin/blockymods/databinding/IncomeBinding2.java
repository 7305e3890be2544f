/*
 * Holds an IncomeHandler in a bindable field that the layout's expressions read, with construction
 * handed entirely to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.income.IncomeHandler;

public abstract class IncomeBinding2 extends ViewDataBinding {
  @Bindable
  protected IncomeHandler incomeHandler;

  protected IncomeBinding2(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
