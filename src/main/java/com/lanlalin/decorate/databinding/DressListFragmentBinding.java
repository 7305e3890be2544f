/*
 * Abstract data-binding base for a layout with no exposed child views, holding only a bindable
 * DressListViewModel that the Impl subclass sets and observes.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.dress.DressListViewModel;

public abstract class DressListFragmentBinding extends ViewDataBinding {
  @Bindable
  protected DressListViewModel listViewModel;

  protected DressListFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
