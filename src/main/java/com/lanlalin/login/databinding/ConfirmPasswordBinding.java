/*
 * Holds the typed references to one TextInputLayout and its TextInputEditText for a
 * confirm-password layout, plus the ConfirmPasswordViewModel slot; setViewModel is left to a
 * concrete binding.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.login.view.fragment.confirmpassword.ConfirmPasswordViewModel;

public abstract class ConfirmPasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayout;

  @NonNull
  public final TextInputEditText inputText;

  @Bindable
  protected ConfirmPasswordViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding to size its observer slots; the two views
   * are stored exactly as passed.
   */
  protected ConfirmPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputText = inputText;
  }

  public abstract void setViewModel(@Nullable ConfirmPasswordViewModel viewModel);
}
