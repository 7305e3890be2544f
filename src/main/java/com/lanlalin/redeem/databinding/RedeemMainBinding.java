/*
 * Declares the binding for the redeem main layout: an included header binding of type
 * HearItemBinding, a DataRecyclerView and a view held in the field root, all fixed at
 * construction, plus the bindable RedeemExchangeViewModel. A subclass supplies the views and
 * implements setMainViewModel.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.redeem.view.RedeemExchangeViewModel;

public abstract class RedeemMainBinding extends ViewDataBinding {
  @NonNull
  public final HearItemBinding includeLayout;

  @NonNull
  public final DataRecyclerView recyclerView;

  @NonNull
  public final View root;

  @Bindable
  protected RedeemExchangeViewModel mMainViewModel;

  protected RedeemMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HearItemBinding includeLayout, DataRecyclerView recyclerView, View root) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeLayout = includeLayout;
    this.recyclerView = recyclerView;
    this.root = root;
  }

  public abstract void setMainViewModel(@Nullable RedeemExchangeViewModel mainViewModel);
}
