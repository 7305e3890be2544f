/*
 * Abstract binding base for the top-up layout that exposes no views and is typed to a
 * TopUpViewModel; a generated subclass implements setViewModel.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.Nullable;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.topup.TopUpViewModel;

abstract public class TopUpBinding extends ViewDataBinding {

  protected TopUpBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setViewModel(@Nullable TopUpViewModel viewModel);

  protected TopUpViewModel viewModel;
}
