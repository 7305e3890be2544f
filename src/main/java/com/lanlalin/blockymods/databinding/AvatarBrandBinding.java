/*
 * Abstract data-binding holder for one layout that shows an avatar, a brand badge, a glow frame, a
 * name text and a divider inside a root layout. A concrete subclass passes each of these six views
 * to the constructor, and the public final fields then expose them for the life of the binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.rank.gdiamond.GDiamondRankItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class AvatarBrandBinding extends ViewDataBinding {
  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final BrandLayout brandLayout;

  @NonNull
  public final GlowFrameLayout glowLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View divider;

  @Bindable
  protected GDiamondRankItemViewModel mViewModel;

  /**
   * The first three arguments go unchanged to ViewDataBinding, which sizes its observer table from
   * _localFieldCount; the remaining arguments are the inflated views, each stored once.
   */
  protected AvatarBrandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarLayout avatarLayout, BrandLayout brandLayout, GlowFrameLayout glowLayout,
      TextView nameText, ConstraintLayout rootLayout, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.brandLayout = brandLayout;
    this.glowLayout = glowLayout;
    this.nameText = nameText;
    this.rootLayout = rootLayout;
    this.divider = divider;
  }
}
