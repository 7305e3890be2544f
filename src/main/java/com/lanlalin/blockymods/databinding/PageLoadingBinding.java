/*
 * Pairs a page-loading view with an AutoHorizontalRecyclerView. It also holds a page list view
 * model in a bindable field. Both views are stored in final fields, set once in the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.AutoHorizontalRecyclerView;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class PageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final AutoHorizontalRecyclerView recyclerView;

  /**
   * This is the same PageListViewModel type that PageRecyclerBinding4 holds, so one model class
   * can back either layout.
   */
  @Bindable
  protected PageListViewModel pageListViewModel;

  /**
   * The loading view comes before the recycler view in the argument order.
   */
  protected PageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView loadingView, AutoHorizontalRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }
}
