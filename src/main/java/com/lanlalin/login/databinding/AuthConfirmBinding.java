/*
 * Abstract binding for a confirmation screen layout: it holds two buttons, a guideline and a
 * message text view, which a concrete subclass passes in, and declares the setter through which
 * that subclass receives the AuthConfirmVM.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.activity.auth.AuthConfirmVM;

public abstract class AuthConfirmBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final TextView messageText;

  /**
   * This field is set only through the subclass's setViewModel, whose parameter is marked
   * nullable, so code that reads it must allow for null.
   */
  @Bindable
  protected AuthConfirmVM viewModel;

  protected AuthConfirmBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton resendButton, Guideline guideline,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
    this.guideline = guideline;
    this.messageText = messageText;
  }

  public abstract void setViewModel(@Nullable AuthConfirmVM viewModel);
}
