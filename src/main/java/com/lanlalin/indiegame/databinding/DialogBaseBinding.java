/*
 * Holds a confirm button, an icon, content and footer layouts, an avatar view, and the
 * ChestRewardDialog model that a subclass binds to them. The constructor only stores the views it
 * is given. The concrete binding locates those views in the inflated layout and implements
 * setDialogModel, which stores the model and triggers a rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardDialog;

public abstract class DialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView iconView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RoundImageView avatarView;

  /**
   * Assigned only through setDialogModel and read during binding.
   */
  protected ChestRewardDialog dialogModel;

  protected DialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView iconView, ConstraintLayout contentLayout,
      ConstraintLayout footerLayout, RoundImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconView = iconView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
    this.avatarView = avatarView;
  }

  /**
   * Implementations must mark the binding dirty and request a rebind, because that is the only
   * path by which a new model reaches the views.
   */
  public abstract void setDialogModel(@Nullable ChestRewardDialog dialogModel);
}
