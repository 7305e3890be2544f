/*
 * Abstract data-binding base for the recharge screen that exposes its banner pager, product list,
 * price, diamond and subscribe views as final fields and keeps a bindable VipTypeViewModel. A
 * generated subclass finds the views in the inflated layout and passes them to the constructor. It
 * also implements setViewModel to store the model and schedule a rebind.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.view.fragment.recharge.VipTypeViewModel;

public abstract class RechargeBinding3 extends ViewDataBinding {
  @NonNull
  public final TextView thirdBannerTitleText;

  @NonNull
  public final View bannerBackground;

  @NonNull
  public final View bannerButton;

  @NonNull
  public final TextView bannerPriceText;

  @NonNull
  public final TextView bannerTitleText;

  @NonNull
  public final ViewPager bannerPager;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final TextView diamondsText;

  @NonNull
  public final View monthlyButton;

  @NonNull
  public final TextView priceHintText;

  @NonNull
  public final View upgradeButton;

  @NonNull
  public final DataRecyclerView recyclerView;

  @NonNull
  public final TextView moreText;

  @NonNull
  public final TextView subscribeButton;

  @NonNull
  public final TextView titleText;

  /**
   * Set only through setViewModel; the subclass reads it on every binding pass to fetch commands
   * and observable fields.
   */
  @Bindable
  protected VipTypeViewModel viewModel;

  /**
   * Views arrive in an order different from the field declarations, so a subclass must pass each
   * one in exactly this parameter position; _localFieldCount is the number of observable slots the
   * subclass registers.
   */
  protected RechargeBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      TextView subscribeButton, DataRecyclerView recyclerView, TextView diamondsText,
      TextView bannerTitleText, TextView moreText, TextView descriptionText, TextView titleText,
      View monthlyButton, View upgradeButton, TextView priceHintText, View bannerButton,
      TextView thirdBannerTitleText, View bannerBackground, TextView bannerPriceText,
      ViewPager bannerPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.recyclerView = recyclerView;
    this.diamondsText = diamondsText;
    this.bannerTitleText = bannerTitleText;
    this.moreText = moreText;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
    this.monthlyButton = monthlyButton;
    this.upgradeButton = upgradeButton;
    this.priceHintText = priceHintText;
    this.bannerButton = bannerButton;
    this.thirdBannerTitleText = thirdBannerTitleText;
    this.bannerBackground = bannerBackground;
    this.bannerPriceText = bannerPriceText;
    this.bannerPager = bannerPager;
  }

  public abstract void setViewModel(@Nullable VipTypeViewModel viewModel);
}
