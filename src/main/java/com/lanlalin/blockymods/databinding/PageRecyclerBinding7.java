/*
 * Bundles a paged list screen's loading view, RecyclerView and SmartRefreshLayout with a bindable
 * DataListViewModel. Code driving the list can reach refresh, list and loading state through one
 * object. A subclass passes the three views into the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageRecyclerBinding7 extends ViewDataBinding {
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Protected, with no setter declared in this class. Only a subclass assigns it.
   */
  @Bindable
  protected DataListViewModel viewModel;

  protected PageRecyclerBinding7(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
