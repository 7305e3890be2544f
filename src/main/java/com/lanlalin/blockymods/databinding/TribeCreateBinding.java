/*
 * Base binding for the tribe creation screen. The constructor receives every referenced view
 * already resolved and stores each in a public final field. Applying the bindable
 * TribeCreateViewModel to those views is left to subclasses through setTribeCreateViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.lanlalin.blockymods.view.fragment.tribecreate.TribeCreateViewModel;
import com.lanlalin.center.view.widget.LabelsView;

public abstract class TribeCreateBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView cardView;

  @NonNull
  public final Guideline startGuide;

  @NonNull
  public final Guideline endGuide;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final LabelsView labelsView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerLeft;

  @NonNull
  public final View dividerRight;

  /**
   * Protected and bindable; with no setter body here, it is written only by the subclass's setter
   * or by same-package code.
   */
  @Bindable
  protected TribeCreateViewModel mTribeCreateViewModel;

  /**
   * Nineteen views arrive by position, and many share a type (four ImageView, six TextView, four
   * View and two Guideline parameters), so a swapped argument would compile and point a field at
   * the wrong view.
   */
  protected TribeCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView cardView, Guideline startGuide, Guideline endGuide, ImageView avatarImage,
      ImageView badgeImage, ImageView iconImage, ImageView arrowImage, LabelsView labelsView,
      NestedScrollView scrollView, TextView nameText, TextView descText, TextView tipText,
      TextView countText, TextView hintText, TextView statusText, View dividerTop,
      View dividerBottom, View dividerLeft, View dividerRight) {
    // The base class receives the root and the number of observable fields to track before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.startGuide = startGuide;
    this.endGuide = endGuide;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.iconImage = iconImage;
    this.arrowImage = arrowImage;
    this.labelsView = labelsView;
    this.scrollView = scrollView;
    this.nameText = nameText;
    this.descText = descText;
    this.tipText = tipText;
    this.countText = countText;
    this.hintText = hintText;
    this.statusText = statusText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerLeft = dividerLeft;
    this.dividerRight = dividerRight;
  }

  /**
   * Null is permitted; subclasses decide how the model reaches the views.
   */
  public abstract void setTribeCreateViewModel(@Nullable TribeCreateViewModel tribeCreateViewModel);
}
