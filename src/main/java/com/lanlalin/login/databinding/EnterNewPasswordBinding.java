/*
 * Abstract binding for a set-new-password layout. It keeps a confirm button, a password input and
 * a confirm-password input, a check box for each input and a hint text view, all passed in by a
 * concrete subclass. It also declares setViewModel for supplying the EnterNewPasswordVM.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.safety.setpassword.EnterNewPasswordVM;

public abstract class EnterNewPasswordBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText passwordInput;

  @NonNull
  public final EditText confirmPasswordInput;

  @NonNull
  public final AppCompatCheckBox passwordCheckBox;

  @NonNull
  public final AppCompatCheckBox confirmCheckBox;

  @NonNull
  public final TextView hintText;

  @Bindable
  protected EnterNewPasswordVM viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots the
   * subclass may register. The six views are stored in the order they appear as constructor
   * parameters.
   */
  protected EnterNewPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, EditText passwordInput, EditText confirmPasswordInput,
      AppCompatCheckBox passwordCheckBox, AppCompatCheckBox confirmCheckBox, TextView hintText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.passwordInput = passwordInput;
    this.confirmPasswordInput = confirmPasswordInput;
    this.passwordCheckBox = passwordCheckBox;
    this.confirmCheckBox = confirmCheckBox;
    this.hintText = hintText;
  }

  public abstract void setViewModel(@Nullable EnterNewPasswordVM viewModel);
}
