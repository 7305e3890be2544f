/*
 * Base binding for a list layout that exposes one RecyclerView and holds a bindable
 * DataListViewModel; no setter is declared, so subclasses or same-package code assign the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding16 extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DataListViewModel mViewModel;

  /**
   * The RecyclerView arrives already resolved from the root and is stored once in a final field.
   */
  protected DataListBinding16(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
}
