package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.dress.DressViewModel;

/**
 * Base of DressFragmentBindingImpl.ListBinding, the dress page's view model on the other
 * version's list layout: no view fields; its only state is the view model, which a subclass sets.
 */
public abstract class DressFragmentBinding extends ViewDataBinding {
  @Bindable
  protected DressViewModel fragment;

  protected DressFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
