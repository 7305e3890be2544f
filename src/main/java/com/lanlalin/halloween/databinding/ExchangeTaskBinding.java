/*
 * Holds references to every view of the exchange task layout and to the ExchangeTaskViewModel they
 * display. setViewModel and the binding work are left to subclasses. The constructor receives the
 * views already resolved, along with the count of observable fields, and stores each view once, so
 * the references stay fixed for the binding's lifetime.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.task.exchange.ExchangeTaskViewModel;

public abstract class ExchangeTaskBinding extends ViewDataBinding {
  /**
   * Final references set once in the constructor, so callers can reach each view directly without
   * a lookup.
   */
  @NonNull
  public final View topBackground;

  @NonNull
  public final View firstButton;

  /**
   * Nine item views, stored in order from first to ninth.
   */
  @NonNull
  public final View firstItem;

  @NonNull
  public final View secondItem;

  @NonNull
  public final View thirdItem;

  @NonNull
  public final View fourthItem;

  @NonNull
  public final View fifthItem;

  @NonNull
  public final View sixthItem;

  @NonNull
  public final View seventhItem;

  @NonNull
  public final View eighthItem;

  @NonNull
  public final View ninthItem;

  /**
   * Fifteen icon views, stored in order from one to fifteen.
   */
  @NonNull
  public final ImageView iconOne;

  @NonNull
  public final ImageView iconTwo;

  @NonNull
  public final ImageView iconThree;

  @NonNull
  public final ImageView iconFour;

  @NonNull
  public final ImageView iconFive;

  @NonNull
  public final ImageView iconSix;

  @NonNull
  public final ImageView iconSeven;

  @NonNull
  public final ImageView iconEight;

  @NonNull
  public final ImageView iconNine;

  @NonNull
  public final ImageView iconTen;

  @NonNull
  public final ImageView iconEleven;

  @NonNull
  public final ImageView iconTwelve;

  @NonNull
  public final ImageView iconThirteen;

  @NonNull
  public final ImageView iconFourteen;

  @NonNull
  public final ImageView iconFifteen;

  /**
   * Seven background views, stored in order from one to seven.
   */
  @NonNull
  public final View bgOne;

  @NonNull
  public final View bgTwo;

  @NonNull
  public final View bgThree;

  @NonNull
  public final View bgFour;

  @NonNull
  public final View bgFive;

  @NonNull
  public final View bgSix;

  @NonNull
  public final View bgSeven;

  /**
   * The only text view this class holds.
   */
  @NonNull
  public final TextView titleText;

  @Bindable
  protected ExchangeTaskViewModel mViewModel;

  /**
   * _localFieldCount goes to the base class. The views are assigned strictly by parameter
   * position, so a subclass must pass them in exactly this order or the fields will point at the
   * wrong views.
   */
  protected ExchangeTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topBackground, View firstButton, View firstItem, View secondItem, View thirdItem,
      View fourthItem, View fifthItem, View sixthItem, View seventhItem, View eighthItem,
      View ninthItem, ImageView iconOne, ImageView iconTwo, ImageView iconThree,
      ImageView iconFour, ImageView iconFive, ImageView iconSix, ImageView iconSeven,
      ImageView iconEight, ImageView iconNine, ImageView iconTen, ImageView iconEleven,
      ImageView iconTwelve, ImageView iconThirteen, ImageView iconFourteen, ImageView iconFifteen,
      View bgOne, View bgTwo, View bgThree, View bgFour, View bgFive, View bgSix, View bgSeven,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topBackground = topBackground;
    this.firstButton = firstButton;
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.fourthItem = fourthItem;
    this.fifthItem = fifthItem;
    this.sixthItem = sixthItem;
    this.seventhItem = seventhItem;
    this.eighthItem = eighthItem;
    this.ninthItem = ninthItem;
    this.iconOne = iconOne;
    this.iconTwo = iconTwo;
    this.iconThree = iconThree;
    this.iconFour = iconFour;
    this.iconFive = iconFive;
    this.iconSix = iconSix;
    this.iconSeven = iconSeven;
    this.iconEight = iconEight;
    this.iconNine = iconNine;
    this.iconTen = iconTen;
    this.iconEleven = iconEleven;
    this.iconTwelve = iconTwelve;
    this.iconThirteen = iconThirteen;
    this.iconFourteen = iconFourteen;
    this.iconFifteen = iconFifteen;
    this.bgOne = bgOne;
    this.bgTwo = bgTwo;
    this.bgThree = bgThree;
    this.bgFour = bgFour;
    this.bgFive = bgFive;
    this.bgSix = bgSix;
    this.bgSeven = bgSeven;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable ExchangeTaskViewModel viewModel);
}
