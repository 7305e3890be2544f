/*
 * Abstract data binding base holding one RecyclerView and a bindable PageListViewModel, the same
 * view-model type PageListBinding19 uses, without its loading and refresh views.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class RecyclerBinding2 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected PageListViewModel viewModel;

  /**
   * Forwards the binding component, root and observed-field count to ViewDataBinding, then keeps
   * the located RecyclerView.
   */
  protected RecyclerBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

}
