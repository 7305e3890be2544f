/*
 * Declares the views and the view-model slot of a change-password layout binding: two
 * TextInputLayout wrappers, their TextInputEditText fields, and a protected
 * ChangePasswordViewModel that a subclass binds from and replaces through setViewModel.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.login.view.fragment.changepassword.ChangePasswordViewModel;

public abstract class ChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final TextInputEditText firstInput;

  @NonNull
  public final TextInputLayout firstLayout;

  @NonNull
  public final TextInputEditText secondInput;

  @NonNull
  public final TextInputLayout secondLayout;

  @Bindable
  protected ChangePasswordViewModel viewModel;

  /**
   * The views are stored exactly as passed, layouts first and then inputs, which is not the field
   * declaration order, so a subclass must hand over its bindings array entries in this parameter
   * order.
   */
  protected ChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout firstLayout, TextInputLayout secondLayout, TextInputEditText firstInput,
      TextInputEditText secondInput) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstLayout = firstLayout;
    this.secondLayout = secondLayout;
    this.firstInput = firstInput;
    this.secondInput = secondInput;
  }

  public abstract void setViewModel(@Nullable ChangePasswordViewModel viewModel);
}
