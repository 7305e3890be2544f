package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.chest.ChestViewModel;
import com.lanlalin.halloween.widget.ChestRewardQueue;

/**
 * Base binding for the chest fragment layout. It exposes the views and the reward queue as final
 * fields set once in the constructor.
 */
public abstract class ChestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final View middleView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView chestImage;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageCenter;

  @NonNull
  public final ChestRewardQueue rewardQueue;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout rootLayout;

  @Bindable
  protected ChestViewModel mChestViewModel;

  /**
   * The argument order must match the order in which the subclass reads views from its bindings
   * array. Swapping two views of the same type would still compile but bind the wrong view.
   */
  protected ChestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View middleView, View bottomView, FrameLayout container, ImageView chestImage,
      Guideline guideline, ImageView imageLeft, ImageView imageRight, ImageView imageCenter,
      ChestRewardQueue rewardQueue, TextView titleText, TextView timeText, TextView countText,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.middleView = middleView;
    this.bottomView = bottomView;
    this.container = container;
    this.chestImage = chestImage;
    this.guideline = guideline;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageCenter = imageCenter;
    this.rewardQueue = rewardQueue;
    this.titleText = titleText;
    this.timeText = timeText;
    this.countText = countText;
    this.rootLayout = rootLayout;
  }

  public abstract void setChestViewModel(@Nullable ChestViewModel chestViewModel);
}
