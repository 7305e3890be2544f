/*
 * Base of a data-binding class for a chest screen layout. It holds fifteen view references, from
 * three section views and the chest frame through the reward queue, counters and chest image, plus
 * one observable ChestViewModel slot. A concrete subclass passes the inflated views to the
 * constructor and implements setChestViewModel, which is the only way the view model enters;
 * nothing here reads it or updates a view.
 */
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

public abstract class ChestFragmentBinding extends ViewDataBinding {
  @NonNull
  public final View topView;

  @NonNull
  public final View middleView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final FrameLayout chestLayout;

  @NonNull
  public final ImageView chestGlow;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView boxImage1;

  @NonNull
  public final ImageView boxImage2;

  @NonNull
  public final ImageView boxImage3;

  @NonNull
  public final ChestRewardQueue rewardQueue;

  @NonNull
  public final TextView reviewView;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final ConstraintLayout countContainer;

  @NonNull
  public final ImageView chestBox;

  @Bindable
  protected ChestViewModel chestViewModel;

  /**
   * ViewDataBinding first records the binding component, root view and number of observed local
   * fields; then each view argument is stored unchanged in its matching final field.
   */
  protected ChestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View middleView, View bottomView, FrameLayout chestLayout, ImageView chestGlow,
      Guideline guideline, ImageView boxImage1, ImageView boxImage2, ImageView boxImage3,
      ChestRewardQueue rewardQueue, TextView reviewView, TextView timeText, TextView countText,
      ConstraintLayout countContainer, ImageView chestBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.middleView = middleView;
    this.bottomView = bottomView;
    this.chestLayout = chestLayout;
    this.chestGlow = chestGlow;
    this.guideline = guideline;
    this.boxImage1 = boxImage1;
    this.boxImage2 = boxImage2;
    this.boxImage3 = boxImage3;
    this.rewardQueue = rewardQueue;
    this.reviewView = reviewView;
    this.timeText = timeText;
    this.countText = countText;
    this.countContainer = countContainer;
    this.chestBox = chestBox;
  }

  public abstract void setChestViewModel(@Nullable ChestViewModel chestViewModel);
}
