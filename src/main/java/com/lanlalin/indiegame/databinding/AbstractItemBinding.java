/*
 * Base type for a generated item binding that holds only a ChestRewardItemViewModel;
 * ImageItemBinding assigns it in setItem and reads it when rebinding.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.chestreward.ChestRewardItemViewModel;

public abstract class AbstractItemBinding extends ViewDataBinding {

  protected ChestRewardItemViewModel item;

  protected AbstractItemBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
