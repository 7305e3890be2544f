/*
 * Keeps references to the views of one clan ranking row: avatar, brand and glow nickname layouts,
 * a name label, the root constraint layout and a divider. It also holds a clan item view model in
 * a bindable field. The constructor stores each view in a final field, once.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.rank.clan.ClanRankItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class ClanRankItemBinding extends ViewDataBinding {
  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final BrandLayout brandLayout;

  @NonNull
  public final GlowFrameLayout nicknameLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected ClanRankItemViewModel clanViewModel;

  /**
   * The six view arguments are stored in order into the same-named final fields. divider is a
   * plain View, so any view type fits.
   */
  protected ClanRankItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarLayout avatarLayout, BrandLayout brandLayout, GlowFrameLayout nicknameLayout,
      TextView nameText, ConstraintLayout rootLayout, View divider) {
    // The root view and observed-field count go to the superclass before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.brandLayout = brandLayout;
    this.nicknameLayout = nicknameLayout;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
