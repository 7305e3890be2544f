/*
 * Gives typed access to a list layout made of a PageLoadingView and a RecyclerView, with two
 * bindable properties: a DataListViewModel and an ItemAdapter. Only the ItemAdapter has a public
 * setter here. The constructor just passes the root and local field count to ViewDataBinding and
 * keeps the two views.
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
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding10 extends ViewDataBinding {
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * No setter for this property is declared in this class; nothing here assigns it, so it starts
   * null.
   */
  @Bindable
  protected DataListViewModel dataListViewModel;

  @Bindable
  protected ItemAdapter itemViewModel;

  protected DataListBinding10(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  public abstract void setItemViewModel(@Nullable ItemAdapter itemViewModel);
}
