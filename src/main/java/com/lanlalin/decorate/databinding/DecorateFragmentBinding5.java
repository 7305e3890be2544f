/*
 * Abstract binding base that holds a RecommendDecorateViewModel in the bindable field
 * mDecorateViewModel and passes its root view and local field count straight to ViewDataBinding.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.decorate.RecommendDecorateViewModel;

public abstract class DecorateFragmentBinding5 extends ViewDataBinding {

  @Bindable
  protected RecommendDecorateViewModel mDecorateViewModel;

  protected DecorateFragmentBinding5(Object bindingComponent, View root, int localFieldCount) {
    super(bindingComponent, root, localFieldCount);
  }
}
