/*
 * Binds a pull-to-refresh list page: a PageLoadingView, a RecyclerView and a SmartRefreshLayout,
 * all fixed at construction. It also holds a bindable DataListViewModel that the layout's
 * expressions read.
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

public abstract class SmartRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The SmartRefreshLayout view, exposed so callers can drive refresh state directly; this class
   * itself attaches no listeners.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Bindable model read by the layout; Java initialises it to null.
   */
  @Bindable
  protected DataListViewModel listViewModel;

  /**
   * All three views are required and passed in a fixed order after the usual ViewDataBinding
   * arguments.
   */
  protected SmartRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView loadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
