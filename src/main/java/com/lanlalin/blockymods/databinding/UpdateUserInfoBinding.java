/*
 * Abstract data binding base with no view references; it holds a bindable UserInfoViewModel and
 * requires subclasses to implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.updateuserinfo.UserInfoViewModel;

public abstract class UpdateUserInfoBinding extends ViewDataBinding {
  @Bindable
  protected UserInfoViewModel viewModel;

  protected UpdateUserInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Accepts null, so the view model can be detached.
   */
  public abstract void setViewModel(@Nullable UserInfoViewModel viewModel);
}
