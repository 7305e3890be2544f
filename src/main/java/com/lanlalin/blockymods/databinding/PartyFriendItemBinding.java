/*
 * Base binding for a friend entry in the party dialog. The constructor stores each resolved view,
 * including two radio buttons and the avatar and glow wrappers, in public final fields. The
 * bindable PartyFriendViewModel is assigned through the abstract setPartyFriend that subclasses
 * implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class PartyFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final LinearLayout leftContainer;

  @NonNull
  public final LinearLayout rightContainer;

  /**
   * Both radio buttons are public, so callers can read or change their checked state directly
   * rather than through the view model.
   */
  @NonNull
  public final AppCompatRadioButton maleRadio;

  @NonNull
  public final AppCompatRadioButton femaleRadio;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final GlowFrameLayout glowFrame;

  @Bindable
  protected com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendViewModel mPartyItem;

  /**
   * Views arrive in a fixed order; because several parameters share the LinearLayout or
   * AppCompatRadioButton type, swapping two at the call site would still compile.
   */
  protected PartyFriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarIcon, LinearLayout leftContainer, LinearLayout rightContainer,
      AppCompatRadioButton maleRadio, AppCompatRadioButton femaleRadio, AvatarLayout avatarLayout,
      TextView nameText, GlowFrameLayout glowFrame) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarIcon = avatarIcon;
    this.leftContainer = leftContainer;
    this.rightContainer = rightContainer;
    this.maleRadio = maleRadio;
    this.femaleRadio = femaleRadio;
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
    this.glowFrame = glowFrame;
  }

  /**
   * Takes the same view model type as mPartyItem; whether and how it assigns that field is decided
   * by the subclass.
   */
  public abstract void setPartyFriend(
      @Nullable com.lanlalin.blockymods.view.dialog.partyfriend.PartyFriendViewModel partyFriend);
}
