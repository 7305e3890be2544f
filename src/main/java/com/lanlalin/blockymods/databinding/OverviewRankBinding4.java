/*
 * Base binding for one overview-ranking row. The constructor receives every referenced view
 * already resolved and stores each in a public final field, so callers reach the views directly.
 * Applying the bindable OverviewRankItemViewModel to those views is left to subclasses.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class OverviewRankBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final BrandLayout brandLayout;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final GlowFrameLayout glowFrame;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  /**
   * No setter is declared here, so the item is only reachable from subclasses or the same package.
   */
  @Bindable
  protected com.lanlalin.blockymods.view.activity.overviewrank.OverviewRankItemViewModel mOverviewItem;

  /**
   * The parameter order must match the order the caller passes views in, since several parameters
   * share the ImageView and View types and a swap would still compile.
   */
  protected OverviewRankBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView avatarImage, ImageView badgeImage, LinearLayout infoLayout,
      AvatarLayout avatarLayout, BrandLayout brandLayout, TextView nameText,
      GlowFrameLayout glowFrame, View dividerTop, View dividerBottom) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.infoLayout = infoLayout;
    this.avatarLayout = avatarLayout;
    this.brandLayout = brandLayout;
    this.nameText = nameText;
    this.glowFrame = glowFrame;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
  }
}
