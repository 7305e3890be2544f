/*
 * Declares the views and bindable variables of a paged list layout: a loading view, a RecyclerView
 * and a SmartRefreshLayout. The concrete binding class fills them in from its constructor.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class PageListBinding extends ViewDataBinding {

  /**
   * Set through setAdapter and may be null. When it is null, the RecyclerView binding gets no
   * custom adapter.
   */
  @Bindable
  protected ItemAdapter adapter;

  /**
   * Has no abstract setter here. PageListBindingImpl sets it through setVariable with
   * com.lanlalin.gamedetail.BindingIds.AUTHOR_VIEW_MODEL.
   */
  @Bindable
  protected PageListViewModel viewModel;

  @NonNull
  public final PageLoadingView pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout smartRefreshLayout;

  /**
   * _localFieldCount is the number of observable slots the subclass uses. The views come from the
   * subclass's mapBindings array and are assigned once.
   */
  protected PageListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView pageLoadingView, RecyclerView recyclerView,
      SmartRefreshLayout smartRefreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
    this.smartRefreshLayout = smartRefreshLayout;
  }

  public abstract void setAdapter(@Nullable ItemAdapter adapter);
}
