/*
 * Exposes one layout's views as public final fields and holds the bound HavingAccountDialog. The
 * views are a background View, four TextViews, two ImageViews and the ConstraintLayout root.
 * HeadDialogBindingImpl passes the views in and assigns dialog through its setDialog. On each
 * rebind, the dialog's getters feed these views.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.dialog.HavingAccountDialog;

public abstract class HeadDialogBinding extends ViewDataBinding {
  /**
   * This field is protected and has no setter here. HeadDialogBindingImpl.setDialog assigns it and
   * marks it dirty.
   */
  @Bindable
  protected HavingAccountDialog dialog;

  @NonNull
  public final View bgView;

  @NonNull
  public final TextView leftButton;

  @NonNull
  public final TextView rightButton;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  protected HeadDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, TextView leftButton, TextView rightButton, TextView messageText,
      ImageView topImage, ImageView iconImage, ConstraintLayout rootLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.leftButton = leftButton;
    this.rightButton = rightButton;
    this.messageText = messageText;
    this.topImage = topImage;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
