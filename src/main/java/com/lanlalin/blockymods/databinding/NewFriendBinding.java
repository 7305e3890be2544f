/*
 * Abstract binding holding an AvatarLayout, name and level text views and a GlowFrameLayout, plus
 * a bindable NewFriendItemViewModel. It declares no setter for the model, so subclasses write the
 * field directly.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.newfriend.NewFriendItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class NewFriendBinding extends ViewDataBinding {
  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final GlowFrameLayout nicknameFrame;

  /**
   * Protected and bindable; stays null until a subclass assigns a model.
   */
  @Bindable
  protected NewFriendItemViewModel viewModel;

  /**
   * nameText and levelText are both TextViews, so swapping them still compiles.
   */
  protected NewFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarLayout avatarLayout, TextView nameText, TextView levelText,
      GlowFrameLayout nicknameFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
    this.levelText = levelText;
    this.nicknameFrame = nicknameFrame;
  }
}
