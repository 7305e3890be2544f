/*
 * Base binding for a paged list screen that pairs a PageLoadingView with a RecyclerView and holds
 * two bindable inputs, a DiffDataListViewModel and a ViewHolderFactoryImpl, both left for
 * subclasses to apply.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.ViewHolderFactoryImpl;
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;

public abstract class PageListBinding27 extends ViewDataBinding {
  @Bindable
  protected DiffDataListViewModel mViewModel;

  /**
   * Neither variable has a setter here; subclasses or same-package code assign them.
   */
  @Bindable
  protected ViewHolderFactoryImpl mViewHolderFactory;

  @NonNull
  public final PageLoadingView loadingView;

  @NonNull
  public final RecyclerView recyclerView;

  protected PageListBinding27(Object _bindingComponent, View _root, int _localFieldCount,
      PageLoadingView loadingView, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingView = loadingView;
    this.recyclerView = recyclerView;
  }
}
