/*
 * Base binding for a pay-card list row: holds the bindable ChannelPayCardViewModel that
 * ChannelPayCardItemBindingImpl reads, and passes construction straight to ViewDataBinding.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.fragment.newrecharge.ChannelPayCardViewModel;

public abstract class ChannelPayCardItemBinding extends ViewDataBinding {
  @Bindable
  protected ChannelPayCardViewModel item;

  protected ChannelPayCardItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
