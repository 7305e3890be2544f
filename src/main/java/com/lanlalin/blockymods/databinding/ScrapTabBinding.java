/*
 * Gives typed access to a tabbed screen's twenty-three views, including a TabLayout, a ViewPager,
 * a TimeCountDownView and several header, body and footer containers. It also carries a bindable
 * ScrapFragmentHandler. Construction initialises ViewDataBinding, then fixes every view reference
 * in final fields. Only the handler changes afterwards, through the abstract setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.scrap.ScrapFragmentHandler;
import com.lanlalin.center.view.widget.TimeCountDownView;

public abstract class ScrapTabBinding extends ViewDataBinding {
  /**
   * Each view field is non-null and final, set once in the constructor and never replaced.
   */
  @NonNull
  public final View coverView;

  @NonNull
  public final ImageView backIcon;

  @NonNull
  public final HorizontalScrollView tabScroll;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ImageView shareIcon;

  @NonNull
  public final ImageView rankIcon;

  @NonNull
  public final ImageView giftIcon;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout bodyLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  @NonNull
  public final RelativeLayout toolbarLayout;

  /**
   * Held together with viewPager below, but nothing in this class links the two. Any tab-to-page
   * syncing has to be set up elsewhere.
   */
  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView ruleText;

  @NonNull
  public final TextView rewardText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView scoreText;

  @NonNull
  public final TextView countText;

  /**
   * A custom countdown widget from another package, exposed here only as a reference; this class
   * starts and stops nothing.
   */
  @NonNull
  public final TimeCountDownView countDownView;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final ViewPager viewPager;

  /**
   * The handler the layout's expressions read. It stays null until a concrete subclass stores one.
   */
  @Bindable
  protected ScrapFragmentHandler scrapHandler;

  /**
   * Positional parameters with many repeated types, such as nine TextView arguments and three
   * ConstraintLayout arguments. Callers must keep this order, or views of the same type bind to
   * the wrong fields without any compile error.
   */
  protected ScrapTabBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View coverView, ImageView backIcon, HorizontalScrollView tabScroll, View topDivider,
      View bottomDivider, FrameLayout container, ImageView shareIcon, ImageView rankIcon,
      ImageView giftIcon, ConstraintLayout headerLayout, ConstraintLayout bodyLayout,
      ConstraintLayout footerLayout, RelativeLayout toolbarLayout, TabLayout tabLayout,
      TextView titleText, TextView ruleText, TextView rewardText, TextView timeText,
      TextView scoreText, TextView countText, TimeCountDownView countDownView, TextView noticeText,
      ViewPager viewPager) {
    // Must run before the assignments. The twenty-three lines after it copy each parameter into
    // its same-named field.
    super(_bindingComponent, _root, _localFieldCount);
    this.coverView = coverView;
    this.backIcon = backIcon;
    this.tabScroll = tabScroll;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.container = container;
    this.shareIcon = shareIcon;
    this.rankIcon = rankIcon;
    this.giftIcon = giftIcon;
    this.headerLayout = headerLayout;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.toolbarLayout = toolbarLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.ruleText = ruleText;
    this.rewardText = rewardText;
    this.timeText = timeText;
    this.scoreText = scoreText;
    this.countText = countText;
    this.countDownView = countDownView;
    this.noticeText = noticeText;
    this.viewPager = viewPager;
  }

  /**
   * A concrete subclass keeps the handler in the bindable field; the nullable parameter allows
   * clearing it.
   */
  public abstract void setScrapHandler(@Nullable ScrapFragmentHandler scrapHandler);
}
