/*
 * Declares the binding for a layout that holds one RecyclerView, plus a DataListViewModel slot
 * that the subclass watches and binds into that view.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class RecyclerListBinding extends ViewDataBinding {
  protected RecyclerListBinding(
        Object _bindingComponent,
        View _root,
        int _localFieldCount,
        RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }
  @Bindable
  protected DataListViewModel viewModel;
    @NonNull
    public final RecyclerView recyclerView;
}
