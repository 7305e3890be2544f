/*
 * Declares the refresh layout, list and loading views of a list page, plus a bindable
 * DataListViewModel; a concrete subclass passes the views in and handles binding.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Base of the dress shop's list page (decorate_dress_shop_page_list_view): a refresh layout around
 * the list, and the loading page. DataListBinding binds it.
 */
public abstract class SmartRefreshRecyclerBinding extends ViewDataBinding {

  @NonNull
  public final PageLoadingView pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected DataListViewModel viewModel;

  /**
   * Stores the three views only; _localFieldCount goes to ViewDataBinding as the number of
   * observable slots.
   */
  protected SmartRefreshRecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView pageLoadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
