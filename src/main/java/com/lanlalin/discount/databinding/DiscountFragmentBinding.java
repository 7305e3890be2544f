/*
 * Exposes the twelve views of the discount item layout as public final fields together with a
 * bindable DiscountItemViewModel, giving a generated subclass typed places for the resolved views
 * and the model. Unlike the dialog binding, it declares no setter for the model here, so the model
 * is reached only through the protected field or the subclass.
 */
package com.lanlalin.discount.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.DrawableCenterTextView;
import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.discount.view.fragment.discount.DiscountItemViewModel;

public abstract class DiscountFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView backIcon;

  @NonNull
  public final AppCompatImageView headerIcon;

  @NonNull
  public final StrokeTextView titleText;

  @NonNull
  public final StrokeTextView priceText;

  @NonNull
  public final StrokeTextView countText;

  @NonNull
  public final DrawableCenterTextView buyButton;

  @NonNull
  public final AppCompatTextView timeText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View topBgView;

  @NonNull
  public final View bottomBgView;

  @NonNull
  public final View lineView;

  @NonNull
  public final View maskView;

  /**
   * Bindable, so it gets its own BR id for change notifications; nothing in this class assigns it,
   * so it stays null until a subclass does.
   */
  @Bindable
  protected DiscountItemViewModel mViewModel;

  /**
   * Stores each resolved view once; the fields are final, so a different view means building a new
   * binding.
   */
  protected DiscountFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView backIcon, AppCompatImageView headerIcon, StrokeTextView titleText,
      StrokeTextView priceText, StrokeTextView countText, DrawableCenterTextView buyButton,
      AppCompatTextView timeText, View dividerView, View topBgView, View bottomBgView, View lineView,
      View maskView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.headerIcon = headerIcon;
    this.titleText = titleText;
    this.priceText = priceText;
    this.countText = countText;
    this.buyButton = buyButton;
    this.timeText = timeText;
    this.dividerView = dividerView;
    this.topBgView = topBgView;
    this.bottomBgView = bottomBgView;
    this.lineView = lineView;
    this.maskView = maskView;
  }
}
