/*
 * Abstract binding holder for a dialog layout: a background view, a root layout, an icon, a
 * divider, a title and a message text, together with a nullable dialog object used as the bound
 * model. A concrete subclass supplies every view to the constructor and implements
 * setDialogViewModel; the views stay fixed for the binding's life.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.HomeGuideDialog;

public abstract class DialogBinding5 extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  /**
   * Holds the dialog object itself rather than a separate model; protected, so only subclasses and
   * package code write it.
   */
  @Bindable
  protected HomeGuideDialog mDialogViewModel;

  protected DialogBinding5(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, ConstraintLayout rootLayout, ImageView iconImage, View dividerView,
      TextView titleText, TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.rootLayout = rootLayout;
    this.iconImage = iconImage;
    this.dividerView = dividerView;
    this.titleText = titleText;
    this.messageText = messageText;
  }

  /**
   * Null is permitted, which lets a caller drop the binding's reference to the dialog.
   */
  public abstract void setDialogViewModel(@Nullable HomeGuideDialog dialogViewModel);
}
