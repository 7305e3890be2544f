/*
 * Holds a FriendItemViewModel for a friend layout, with no view references of its own. Any binding
 * of the model to views happens in a subclass.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import android.view.View;

import com.lanlalin.indiegame.view.fragment.friend.FriendItemViewModel;

public abstract class FriendFragmentBaseBinding extends ViewDataBinding {
  protected FriendItemViewModel viewModel;

  protected FriendFragmentBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
