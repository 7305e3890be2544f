/*
 * Base binding for one tribe ranking row; it keeps each resolved view in a public final field and
 * holds a TribeRankItemViewModel, for which no setter is declared here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class TribeRankBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final TextView rankText;

  @NonNull
  public final TextView nameText;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers can use AppCompat text APIs on it
   * without casting.
   */
  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final View dividerView;

  @Bindable
  protected com.lanlalin.blockymods.view.fragment.triberank.TribeRankItemViewModel mTribeRankItem;

  /**
   * The two image views share a type, as do two of the text views, so argument order at the call
   * site decides which field gets which view.
   */
  protected TribeRankBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, ImageView badgeImage, TextView rankText, TextView nameText,
      AppCompatTextView valueText, View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.badgeImage = badgeImage;
    this.rankText = rankText;
    this.nameText = nameText;
    this.valueText = valueText;
    this.dividerView = dividerView;
  }
}
