/*
 * Base for a layout that pairs a PageLoadingView with a RecyclerView, exposing both views and a
 * bindable DataListViewModel; PageLoadingBindingImpl supplies the binding logic.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class PageLoadingBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingView pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Assigned by the subclass setter, which also marks the binding dirty so the list gets rebound.
   */
  @Bindable
  protected DataListViewModel viewModel;

  protected PageLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView pageLoadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
  }
}
