/*
 * Holds typed references to every view of a friend row: three Barrier helpers, a badge image,
 * name, level, id and sign texts, avatar and brand layouts, two GlowFrameLayouts and two line
 * views. A bindable FriendItemViewModel field is declared, but this class offers no setter for it.
 * The field is protected and nothing here assigns it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.friend.FriendItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class FriendItemBinding2 extends ViewDataBinding {
  /**
   * Barriers are ConstraintLayout layout helpers rather than drawn content; they are kept here
   * only as references.
   */
  @NonNull
  public final Barrier topBarrier;

  @NonNull
  public final Barrier middleBarrier;

  @NonNull
  public final Barrier bottomBarrier;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final BrandLayout brandLayout;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView idText;

  @NonNull
  public final GlowFrameLayout nicknameFrame;

  @NonNull
  public final GlowFrameLayout vipFrame;

  @NonNull
  public final TextView signText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  @Bindable
  protected FriendItemViewModel friendViewModel;

  /**
   * The arguments arrive in the same order as the fields and are stored without checks, so callers
   * must pass fourteen non-null views.
   */
  protected FriendItemBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier topBarrier, Barrier middleBarrier, Barrier bottomBarrier, ImageView badgeImage,
      TextView nameText, AvatarLayout avatarLayout, BrandLayout brandLayout, TextView levelText,
      TextView idText, GlowFrameLayout nicknameFrame, GlowFrameLayout vipFrame, TextView signText,
      View topLine, View bottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBarrier = topBarrier;
    this.middleBarrier = middleBarrier;
    this.bottomBarrier = bottomBarrier;
    this.badgeImage = badgeImage;
    this.nameText = nameText;
    this.avatarLayout = avatarLayout;
    this.brandLayout = brandLayout;
    this.levelText = levelText;
    this.idText = idText;
    this.nicknameFrame = nicknameFrame;
    this.vipFrame = vipFrame;
    this.signText = signText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
  }
}
