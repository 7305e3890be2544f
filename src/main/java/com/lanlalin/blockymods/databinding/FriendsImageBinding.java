/*
 * Wraps a layout whose only exposed view is one ImageView, alongside a protected bindable
 * FriendsImageViewModel that this class never assigns.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.friends.FriendsImageViewModel;

public abstract class FriendsImageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @Bindable
  protected FriendsImageViewModel friendsViewModel;

  /**
   * Stores the image view as given; the root and the local field count go unchanged to
   * ViewDataBinding.
   */
  protected FriendsImageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
