/*
 * Holds the RecyclerView of a list layout together with two bindable values, a GridLayoutManager
 * and a DataListViewModel, which a subclass uses when binding the list; only the layout manager
 * gets an abstract setter here.
 */
package com.lanlalin.discount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DiscountListBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected GridLayoutManager mLayoutManager;

  @Bindable
  protected DataListViewModel mViewModel;

  protected DiscountListBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  /**
   * The manager may be null; the implementation decides how that reaches the list.
   */
  public abstract void setLayoutManager(@Nullable GridLayoutManager layoutManager);
}
