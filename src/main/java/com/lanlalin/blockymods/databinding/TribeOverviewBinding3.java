/*
 * Holds only a bindable TribeOverviewViewModel and no direct view references. A subclass
 * implements setViewModel to store and apply it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverviewViewModel;

public abstract class TribeOverviewBinding3 extends ViewDataBinding {
  /**
   * Null until a subclass's setViewModel assigns it.
   */
  @Bindable
  protected TribeOverviewViewModel viewModel;

  protected TribeOverviewBinding3(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TribeOverviewViewModel viewModel);
}
