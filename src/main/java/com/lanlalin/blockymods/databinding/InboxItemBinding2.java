/*
 * Exposes the views of one inbox notice row: seven text views, an avatar layout and a glow
 * nickname layout, each stored once in a final field. It also keeps a notice item view model in a
 * protected bindable field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.inbox.NoticeItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class InboxItemBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final GlowFrameLayout nicknameLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView actionText;

  /**
   * The field's type is NoticeItemViewModel. It is protected, so it is assigned only within this
   * class, its subclasses or its package.
   */
  @Bindable
  protected NoticeItemViewModel inboxViewModel;

  /**
   * Seven of the nine view arguments are TextView, so a reordered call still compiles. The order
   * must follow the parameter list for each text to land in the right field.
   */
  protected InboxItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView nameText, TextView timeText, TextView contentText, AvatarLayout avatarLayout,
      TextView badgeText, TextView dateText, GlowFrameLayout nicknameLayout, TextView levelText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.nameText = nameText;
    this.timeText = timeText;
    this.contentText = contentText;
    this.avatarLayout = avatarLayout;
    this.badgeText = badgeText;
    this.dateText = dateText;
    this.nicknameLayout = nicknameLayout;
    this.levelText = levelText;
    this.actionText = actionText;
  }
}
