/*
 * Abstract binding base for a page layout with no view fields, only a bindable NewPageViewModel
 * for NewPageFragmentBindingImpl to set.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.decorate.newpage.NewPageViewModel;

public abstract class NewPageFragmentBinding extends ViewDataBinding {
  @Bindable
  protected NewPageViewModel viewModel;

  protected NewPageFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
