/*
 * Holds the RoundImageView avatar of a group-manage layout and the GroupManageViewModel2 it binds
 * against; the abstract setViewModel is how a subclass accepts that model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupmanage.GroupManageViewModel2;
import com.lanlalin.common.widget.RoundImageView;

public abstract class AbstractGroupManageBinding extends ViewDataBinding {
  @NonNull
  public final RoundImageView avatarImage;

  @Bindable
  protected GroupManageViewModel2 groupManageViewModel;

  /**
   * The avatar is passed in already found, so the final field is set once and never reassigned.
   */
  protected AbstractGroupManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundImageView avatarImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
  }

  public abstract void setViewModel(@Nullable GroupManageViewModel2 viewModel);
}
