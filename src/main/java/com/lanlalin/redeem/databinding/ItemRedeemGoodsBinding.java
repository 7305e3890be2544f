/*
 * Declares the binding for one goods item: a close icon, a background image, an avatar layout, a
 * name text and a separate click area, all fixed at construction, plus the GoodsScreenDialog it
 * shows. ItemRedeemGoodsBindingImpl supplies the views and implements setItemViewModel.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.redeem.view.goods.GoodsScreenDialog;

public abstract class ItemRedeemGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final View viewClick;

  @Bindable
  protected GoodsScreenDialog mItemViewModel;

  protected ItemRedeemGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivBackground, AvatarLayout avatarLayout, TextView tvName,
      View viewClick) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivBackground = ivBackground;
    this.avatarLayout = avatarLayout;
    this.tvName = tvName;
    this.viewClick = viewClick;
  }

  /**
   * Null is accepted and clears the item's name and commands on the next bind.
   */
  public abstract void setItemViewModel(@Nullable GoodsScreenDialog itemViewModel);
}
