package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

/**
 * Same shape as PageLoadingBinding: a PageLoadingView and a RecyclerView set once, plus a nullable
 * DataListViewModel.
 */
public abstract class PageLoadingListBinding extends ViewDataBinding {
  @NonNull
  public final PageLoadingView pageLoadingView;

  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DataListViewModel viewModel;

  protected PageLoadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView pageLoadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageLoadingView = pageLoadingView;
    this.recyclerView = recyclerView;
  }
}
