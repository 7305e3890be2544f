/*
 * Collects the views of a home layout into final fields. These are a card, two compat image icons,
 * five image icons, a RecyclerView, a frame container, three text views, a TabLayout, a divider
 * and a ViewPager2. The layout carries two bindable variables, one for the page and one for the
 * toolbar. Each has its own abstract setter, so the two view models are supplied independently and
 * in any order.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.activity.host.pages.home.HomeViewModel;
import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;

public abstract class HomeBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final ImageView searchIcon;

  @NonNull
  public final ImageView menuIcon;

  @NonNull
  public final ImageView notifyIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ImageView avatarIcon;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView countText;

  /**
   * Material TabLayout, shown alongside the ViewPager2 below.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final View divider;

  /**
   * This is androidx ViewPager2, not the older ViewPager that TribeRankBinding holds.
   */
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Page-level view model. It is kept separate from the toolbar model below.
   */
  @Bindable
  protected HomeViewModel homeViewModel;

  /**
   * Toolbar view model. It is set through its own setter, apart from homeViewModel.
   */
  @Bindable
  protected HomeToolbarViewModel toolbarViewModel;

  /**
   * Sixteen view arguments follow the three superclass values, and their order must match the
   * parameter list. Five are ImageView and three are TextView, so a swap among them still compiles
   * but binds the wrong widget.
   */
  protected HomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      ImageView searchIcon, ImageView menuIcon, ImageView notifyIcon, ImageView giftIcon,
      ImageView avatarIcon, RecyclerView recyclerView, FrameLayout frameLayout, TextView titleText,
      TextView subtitleText, TextView countText, TabLayout tabLayout, View divider,
      ViewPager2 viewPager) {
    // The superclass stores the root view and observed-field count before the sixteen field
    // assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.searchIcon = searchIcon;
    this.menuIcon = menuIcon;
    this.notifyIcon = notifyIcon;
    this.giftIcon = giftIcon;
    this.avatarIcon = avatarIcon;
    this.recyclerView = recyclerView;
    this.frameLayout = frameLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.countText = countText;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * Null is allowed, and the subclass decides how the value reaches the views.
   */
  public abstract void setHomeViewModel(@Nullable HomeViewModel homeViewModel);

  /**
   * This is independent of setHomeViewModel, and either may be null per its annotation.
   */
  public abstract void setToolbarViewModel(@Nullable HomeToolbarViewModel toolbarViewModel);
}
