/*
 * Exposes one RecyclerView and a bindable page list view model. Unlike PageLoadingBinding, it has
 * no loading view.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class PageRecyclerBinding4 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PageListViewModel pageListViewModel;

  /**
   * Forwards the framework values, then stores the single RecyclerView.
   */
  protected PageRecyclerBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
