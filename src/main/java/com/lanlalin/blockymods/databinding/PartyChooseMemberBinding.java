/*
 * Abstract data binding base with no view references, holding only a bindable
 * PartyChooseMemberViewModel2 variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.partychoosemember.PartyChooseMemberViewModel2;

public abstract class PartyChooseMemberBinding extends ViewDataBinding {
  @Bindable
  protected PartyChooseMemberViewModel2 viewModel;

  /**
   * Forwards the binding component, root view and count of observed fields straight to
   * ViewDataBinding.
   */
  protected PartyChooseMemberBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

}
