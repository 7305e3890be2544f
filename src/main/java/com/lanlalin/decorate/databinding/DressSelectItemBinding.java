/*
 * Abstract binding that holds one content view and a bindable SuitDressEmptyViewModel. Its
 * constructor passes the binding component, root and slot count to ViewDataBinding, then stores
 * the view.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.dress.SuitDressEmptyViewModel;

public abstract class DressSelectItemBinding extends ViewDataBinding {
  @NonNull
  public final View contentView;

  @Bindable
  protected SuitDressEmptyViewModel viewModel;

  protected DressSelectItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View contentView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
  }
}
