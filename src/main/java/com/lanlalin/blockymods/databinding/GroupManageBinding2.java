/*
 * Wraps a single avatar image view from a layout together with a bindable group view model.
 * Callers supply the model through the abstract setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupmanage.GroupManageViewModel;

public abstract class GroupManageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @Bindable
  protected GroupManageViewModel groupManageViewModel;

  /**
   * Forwards the framework values to the superclass, then stores the image view.
   */
  protected GroupManageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  /**
   * Null is allowed, and storing and applying the value is left to the implementing subclass.
   */
  public abstract void setGroupManageViewModel(
      @Nullable GroupManageViewModel groupManageViewModel);
}
