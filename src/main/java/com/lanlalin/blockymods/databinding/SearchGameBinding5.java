/*
 * Base binding for the game search screen that exposes a RecyclerView and a SmartRefreshLayout and
 * holds two bindable inputs, a paged DiffPageListViewModel and a SearchGameViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.pagerv.DiffPageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class SearchGameBinding5 extends ViewDataBinding {
  /**
   * Unlike mSearchItem, no setter is declared for the list model here, so only subclasses or
   * same-package code assign it.
   */
  @Bindable
  protected DiffPageListViewModel mViewModel;

  @Bindable
  protected com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel mSearchItem;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  protected SearchGameBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  /**
   * Null is allowed; how the item reaches mSearchItem is the subclass's choice.
   */
  public abstract void setSearchItem(
      @Nullable com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel searchItem);
}
