/*
 * Gives typed access to a dialog layout: its root, its title, message and confirm texts, and its
 * cancel and confirm views. It also keeps one bindable variable, set through the abstract setter.
 * The constructor stores each view once in a final field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.HelpContactDialog;

/**
 * Holds a confirm dialog layout. Its bindable variable is typed HelpContactDialog itself, not a
 * separate view model.
 */
public abstract class DialogBinding3 extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView confirmText;

  /**
   * Typed as plain View, so callers get only View methods here without a cast.
   */
  @NonNull
  public final View cancelView;

  @NonNull
  public final View confirmView;

  /**
   * Protected, so outside code sets it only through setDialogViewModel.
   */
  @Bindable
  protected HelpContactDialog dialogViewModel;

  /**
   * The three TextView arguments share a type, so their order alone decides which one becomes
   * titleText, messageText or confirmText.
   */
  protected DialogBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, TextView titleText, TextView messageText, TextView confirmText,
      View cancelView, View confirmView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.titleText = titleText;
    this.messageText = messageText;
    this.confirmText = confirmText;
    this.cancelView = cancelView;
    this.confirmView = confirmView;
  }

  /**
   * Null is allowed by the annotation, and the concrete subclass decides how the reference is
   * applied.
   */
  public abstract void setDialogViewModel(@Nullable HelpContactDialog dialogViewModel);
}
