/*
 * Holds the confirm and cancel buttons of the new-friend dialog and a bindable NewFriendViewModel.
 * A subclass supplies the buttons through the constructor and implements setViewModel to attach
 * the model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.newfriend.NewFriendViewModel;

public abstract class NewFriendDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final Button cancelButton;

  /**
   * Null until setViewModel runs on a concrete subclass.
   */
  @Bindable
  protected NewFriendViewModel viewModel;

  protected NewFriendDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, Button cancelButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.cancelButton = cancelButton;
  }

  public abstract void setViewModel(@Nullable NewFriendViewModel viewModel);
}
