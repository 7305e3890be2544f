/*
 * Declares a layout whose root is a single RecyclerView, along with the DataListViewModel variable
 * the concrete binding observes and binds to it.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class RecyclerViewBinding extends ViewDataBinding {

  @Bindable
  protected DataListViewModel viewModel;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The RecyclerView comes from slot 0 of the subclass's mapBindings array.
   */
  protected RecyclerViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
