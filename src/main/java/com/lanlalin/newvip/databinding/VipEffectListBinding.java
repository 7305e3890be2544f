/*
 * Abstract base for a list layout that holds a RecyclerView, a SmartRefreshLayout and the bindable
 * VipEffectListViewModel. VipEffectListBindingImpl passes the two views in through the constructor
 * and implements setViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.newvip.view.fragment.effect.list.VipEffectListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class VipEffectListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @Bindable
  protected VipEffectListViewModel viewModel;

  /**
   * The views are stored as given, and _localFieldCount goes straight to ViewDataBinding.
   */
  protected VipEffectListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  public abstract void setViewModel(@Nullable VipEffectListViewModel viewModel);
}
