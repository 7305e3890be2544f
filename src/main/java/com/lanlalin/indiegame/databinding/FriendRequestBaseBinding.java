/*
 * Holds the nickname text, the accept button and the avatar image for a friend request row, plus
 * the FriendRequestViewModel that drives them. The constructor stores the views a subclass finds
 * in the inflated layout. The subclass also defines how the view model is set and bound.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.common.widget.RoundImageView;
import com.lanlalin.indiegame.view.fragment.friend.FriendRequestViewModel;

public abstract class FriendRequestBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView nickNameView;

  @NonNull
  public final AppCompatButton acceptButton;

  @NonNull
  public final RoundImageView avatarView;

  /**
   * Written by the subclass's setViewModel and read in its executeBindings.
   */
  protected FriendRequestViewModel viewModel;

  protected FriendRequestBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView nickNameView, AppCompatButton acceptButton, RoundImageView avatarView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nickNameView = nickNameView;
    this.acceptButton = acceptButton;
    this.avatarView = avatarView;
  }
}
