/*
 * Exposes one layout's views as public final fields: a Button, two ImageViews, a TextView and a
 * plain View. It also holds a bindable CommandDialog for subclasses. The constructor only forwards
 * the first three arguments to ViewDataBinding and stores the views.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.dialog.CommandDialog;

public abstract class ConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final View divider;

  /**
   * No setter is declared here, so only a subclass or code in the same package can assign this
   * field.
   */
  @Bindable
  protected CommandDialog dialog;

  protected ConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView leftIcon, ImageView rightIcon, TextView messageText,
      View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.messageText = messageText;
    this.divider = divider;
  }
}
