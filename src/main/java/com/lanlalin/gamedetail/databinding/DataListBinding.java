/*
 * Holds the three views of a refreshable, pageable list screen and the list view model shown in
 * them. A concrete subclass takes each view from the inflated layout and pushes the model's data
 * into them.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DataListBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingView pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * Assigned only through the subclass setter, which also marks it dirty and requests a rebind. It
   * may be null.
   */
  @Bindable
  protected DataListViewModel viewModel;

  protected DataListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView pageLoadingView, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }
}
