/*
 * Pairs a PageLoadingView with a RecyclerView for a list layout and holds the DataListViewModel
 * they bind to, so screens can reach both views without looking them up again.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class AbstractPageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingView pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DataListViewModel listViewModel;

  /**
   * Both views must be non-null and stay fixed for the life of the binding.
   */
  protected AbstractPageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView pageLoadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
  }
}
