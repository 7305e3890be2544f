/*
 * Binds a list page made of a PageLoadingView and a RecyclerView, both fixed at construction. Two
 * bindable values feed the layout: a DataListViewModel and an ItemAdapter, and the adapter can be
 * replaced through the abstract setter.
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

public abstract class DataListPageBinding2 extends ViewDataBinding {
  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Bindable, so the layout's expressions read this model; Java initialises it to null.
   */
  @Bindable
  protected DataListViewModel listViewModel;

  @Bindable
  protected ItemAdapter adapter;

  protected DataListPageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }

  /**
   * A concrete subclass stores the adapter in the bindable field; the nullable parameter allows
   * clearing it.
   */
  public abstract void setAdapter(@Nullable ItemAdapter adapter);
}
