/*
 * Holds the views of a three-tab navigation layout for subclasses that do the actual binding. It
 * keeps three tab ConstraintLayouts, six ImageViews and three TextViews as public final fields,
 * fixed once in the constructor. A bindable MainNavViewModel field is set through the abstract
 * setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.MainNavViewModel;

public abstract class MainNavBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout tabOneLayout;

  @NonNull
  public final ConstraintLayout tabTwoLayout;

  @NonNull
  public final ConstraintLayout tabThreeLayout;

  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final TextView labelOne;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final TextView labelTwo;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final TextView labelThree;

  /**
   * Subclasses assign this in setMainNavViewModel and read it when binding.
   */
  @Bindable
  protected MainNavViewModel mMainNavViewModel;

  protected MainNavBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout tabOneLayout, ConstraintLayout tabTwoLayout,
      ConstraintLayout tabThreeLayout, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, TextView labelOne, ImageView iconFive, TextView labelTwo,
      ImageView iconSix, TextView labelThree) {
    // _localFieldCount is passed on, so the base class can reserve that many observer slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.tabOneLayout = tabOneLayout;
    this.tabTwoLayout = tabTwoLayout;
    this.tabThreeLayout = tabThreeLayout;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.labelOne = labelOne;
    this.iconFive = iconFive;
    this.labelTwo = labelTwo;
    this.iconSix = iconSix;
    this.labelThree = labelThree;
  }

  /**
   * A concrete subclass must implement this to store the model and schedule a rebind.
   */
  public abstract void setMainNavViewModel(@Nullable MainNavViewModel mainNavViewModel);
}
