/*
 * Declares the views of a main list item layout together with a bindable VipMainViewModel. The
 * views are a level icon, an avatar layout, name and info texts, a glow layout, four badge icons,
 * price, time and status texts, two dividers and a ConstraintLayout Barrier. The constructor only
 * stores the views it is given. No setter for the model is declared here.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.vip.view.fragment.main.VipMainViewModel;

public abstract class VipMainItemBinding extends ViewDataBinding {
  /**
   * A Barrier draws nothing itself; ConstraintLayout positions it at the outermost edge of the
   * views it references, so other views can align against it.
   */
  @NonNull
  public final Barrier contentBarrier;

  @NonNull
  public final ImageView levelIcon;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView infoText;

  @NonNull
  public final GlowFrameLayout glowNameLayout;

  /**
   * The four badge icons are kept as separate fields rather than a collection, so each one is
   * addressed by its own name.
   */
  @NonNull
  public final ImageView badgeIconOne;

  @NonNull
  public final ImageView badgeIconTwo;

  @NonNull
  public final ImageView badgeIconThree;

  @NonNull
  public final ImageView badgeIconFour;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * The bindable model for this item; it is null until something assigns it.
   */
  @Bindable
  protected VipMainViewModel mViewModel;

  /**
   * Stores each argument in its final field. _localFieldCount is handed to ViewDataBinding as the
   * number of observable slots.
   */
  protected VipMainItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Barrier contentBarrier, ImageView levelIcon, AvatarLayout avatarLayout, TextView nameText,
      TextView infoText, GlowFrameLayout glowNameLayout, ImageView badgeIconOne,
      ImageView badgeIconTwo, ImageView badgeIconThree, ImageView badgeIconFour,
      TextView priceText, TextView timeText, TextView statusText, View topDivider,
      View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentBarrier = contentBarrier;
    this.levelIcon = levelIcon;
    this.avatarLayout = avatarLayout;
    this.nameText = nameText;
    this.infoText = infoText;
    this.glowNameLayout = glowNameLayout;
    this.badgeIconOne = badgeIconOne;
    this.badgeIconTwo = badgeIconTwo;
    this.badgeIconThree = badgeIconThree;
    this.badgeIconFour = badgeIconFour;
    this.priceText = priceText;
    this.timeText = timeText;
    this.statusText = statusText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
