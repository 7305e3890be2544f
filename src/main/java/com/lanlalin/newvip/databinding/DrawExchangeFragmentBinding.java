/*
 * Holds direct references to the views of a draw-exchange layout and a bindable
 * DrawExchangeViewModel for data binding. A concrete subclass supplies the views through the
 * constructor, which hands the binding component, root and local field count to ViewDataBinding
 * before storing each view in a public final field. The model is written only through the
 * subclass's setViewModel and read back by getViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.fragment.drawexchange.DrawExchangeViewModel;

public abstract class DrawExchangeFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageView bottomLeftIcon;

  @NonNull
  public final ImageView bottomRightIcon;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView closeIcon;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final RadioButton secondRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final ImageView topLeftIcon;

  @NonNull
  public final ImageView topRightIcon;

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final RadioButton firstRadio;

  /**
   * Stays null until setViewModel assigns it, so getViewModel returns null before the first
   * assignment or after a null model is set.
   */
  @Bindable
  protected DrawExchangeViewModel mViewModel;

  /**
   * Arguments follow this parameter order, which differs from the field declaration order, so a
   * caller must pass, for example, firstRadio as the ninth view argument rather than by field
   * position; _localFieldCount tells ViewDataBinding how many observable slots to track.
   */
  protected DrawExchangeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView bottomLeftIcon, ImageView bottomRightIcon, ImageView badgeImage, ImageView centerIcon,
      ImageView closeIcon, ImageView previewImage, ImageView topLeftIcon, ImageView topRightIcon,
      RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup, TextView countText,
      TextView priceText, TextView subtitleText, TextView titleText, View bottomDivider,
      View topDivider, ImageView leftIcon, ImageView rightIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomLeftIcon = bottomLeftIcon;
    this.bottomRightIcon = bottomRightIcon;
    this.badgeImage = badgeImage;
    this.centerIcon = centerIcon;
    this.closeIcon = closeIcon;
    this.previewImage = previewImage;
    this.topLeftIcon = topLeftIcon;
    this.topRightIcon = topRightIcon;
    this.firstRadio = firstRadio;
    this.secondRadio = secondRadio;
    this.radioGroup = radioGroup;
    this.countText = countText;
    this.priceText = priceText;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.bottomDivider = bottomDivider;
    this.topDivider = topDivider;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
  }

  @Nullable
  public DrawExchangeViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Abstract so each concrete binding decides how assigning the model refreshes its views; null is
   * accepted.
   */
  public abstract void setViewModel(@Nullable DrawExchangeViewModel viewModel);
}
