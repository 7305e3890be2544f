/*
 * Abstract binding base for a dress activity layout; it exposes no view fields, only a bindable
 * DressPlaceholderViewModel for a subclass to set.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.activity.dress.DressPlaceholderViewModel;

public abstract class DressActivityBinding extends ViewDataBinding {
  @Bindable
  protected DressPlaceholderViewModel viewModel;

  protected DressActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
