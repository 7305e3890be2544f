/*
 * Exposes the RecyclerView of a device-record layout and a DeviceRecordViewModel slot;
 * DeviceRecordBindingImpl supplies the view from its bindings array and implements setViewModel.
 */
package com.lanlalin.login.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.login.view.fragment.devicerecord.DeviceRecordViewModel;

public abstract class DeviceRecordBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  @Bindable
  protected DeviceRecordViewModel viewModel;

  /**
   * The RecyclerView is stored as passed, and _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected DeviceRecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  public abstract void setViewModel(@Nullable DeviceRecordViewModel viewModel);
}
