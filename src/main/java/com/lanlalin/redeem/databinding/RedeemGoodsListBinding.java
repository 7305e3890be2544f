/*
 * Declares the binding for the goods reward list dialog layout: a top area, an image and a
 * DataRecyclerView, fixed at construction, plus the GoodsRewardDialog that supplies the list and a
 * click command. RedeemGoodsListBindingImpl fills the views and implements setGoodsViewModel.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.redeem.view.goods.GoodsRewardDialog;

public abstract class RedeemGoodsListBinding extends ViewDataBinding {
  @NonNull
  public final View imageDialogTop;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final DataRecyclerView recyclerView;

  @Bindable
  protected GoodsRewardDialog mGoodsViewModel;

  protected RedeemGoodsListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View imageDialogTop, ImageView imageView, DataRecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDialogTop = imageDialogTop;
    this.imageView = imageView;
    this.recyclerView = recyclerView;
  }

  public abstract void setGoodsViewModel(@Nullable GoodsRewardDialog goodsViewModel);
}
