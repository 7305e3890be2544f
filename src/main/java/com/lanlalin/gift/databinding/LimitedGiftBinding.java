/*
 * An abstract data-binding holder for the limited gift layout, giving typed access to its recycler
 * list, images, container, text fields, countdown view and several plain views. A subclass passes
 * each view into the constructor, which stores them in final fields. The subclass also implements
 * setViewModel to attach a LimitedGcubeDialog, which is held in the bindable viewModel field.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.StrokeTextView;
import com.lanlalin.center.view.widget.TimeCountDownView;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.gift.view.limited.LimitedGcubeDialog;

public abstract class LimitedGiftBinding extends ViewDataBinding {
  @NonNull
  public final DataRecyclerView recyclerView;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final StrokeTextView strokeText;

  @NonNull
  public final TimeCountDownView countDownView;

  @NonNull
  public final View divider;

  @NonNull
  public final View background;

  /**
   * This is the only view here marked nullable, so callers must check it before use.
   */
  @Nullable
  public final View emptyView;

  @NonNull
  public final View bottomBar;

  @Bindable
  protected LimitedGcubeDialog viewModel;

  /**
   * The argument order must match the order in which a subclass casts its bindings array. Each
   * view is stored as passed, without null checks.
   */
  protected LimitedGiftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DataRecyclerView recyclerView, ImageView topImage, ImageView bottomImage,
      ImageView iconImage, LinearLayout container, TextView titleText, TextView timeText,
      TextView countText, TextView priceText, StrokeTextView strokeText,
      TimeCountDownView countDownView, View divider, View background, View emptyView,
      View bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.iconImage = iconImage;
    this.container = container;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
    this.priceText = priceText;
    this.strokeText = strokeText;
    this.countDownView = countDownView;
    this.divider = divider;
    this.background = background;
    this.emptyView = emptyView;
    this.bottomBar = bottomBar;
  }

  /**
   * Subclasses implement this to supply the view model that the layout's binding expressions read.
   */
  public abstract void setViewModel(@Nullable LimitedGcubeDialog viewModel);
}
