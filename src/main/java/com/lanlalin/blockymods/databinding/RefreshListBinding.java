/*
 * Gives typed access to a pull-to-refresh list layout: a PageLoadingView, a RecyclerView and a
 * SmartRefreshLayout, with bindable DiffDataListViewModel and ItemAdapter properties. Only the
 * ItemAdapter has a setter declared here; the DiffDataListViewModel field is protected and nothing
 * in this class assigns it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class RefreshListBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected DiffDataListViewModel dataListViewModel;

  @Bindable
  protected ItemAdapter itemViewModel;

  /**
   * The three views are kept exactly as passed; callers must supply non-null instances.
   */
  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView loadingView, RecyclerView recyclerView,
      SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setItemViewModel(@Nullable ItemAdapter itemViewModel);
}
