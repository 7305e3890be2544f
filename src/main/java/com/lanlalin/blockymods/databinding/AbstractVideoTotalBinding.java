/*
 * Keeps a VideoTotalViewModel for a layout that exposes no child views as fields, leaving
 * setViewModel for a subclass; the root view and observable slot count go to ViewDataBinding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.videototal.VideoTotalViewModel;

public abstract class AbstractVideoTotalBinding extends ViewDataBinding {
  @Bindable
  protected VideoTotalViewModel videoTotalViewModel;

  protected AbstractVideoTotalBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable VideoTotalViewModel viewModel);
}
