/*
 * Declares the shared shape of the account-input layout binding. A subclass constructor hands in
 * the text input layout and its edit field, which are kept as final public references. The
 * bindable view model field is left for the subclass to store and bind through setViewModel.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanlalin.login.view.fragment.account.SetAccountViewModel;

public abstract class AccountFragmentBindingBase extends ViewDataBinding {
  @NonNull
  public final TextInputLayout inputLayout;
  @NonNull
  public final TextInputEditText inputEdit;
  @Bindable
  protected SetAccountViewModel viewModel;

  protected AccountFragmentBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      TextInputLayout inputLayout, TextInputEditText inputEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inputLayout = inputLayout;
    this.inputEdit = inputEdit;
  }

  public abstract void setViewModel(@Nullable SetAccountViewModel viewModel);
}
