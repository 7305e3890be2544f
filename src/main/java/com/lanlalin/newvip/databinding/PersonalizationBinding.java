/*
 * Declares the abstract binding base for the personalization screen. Ten non-null views are fixed
 * in the constructor, among them the avatar, brand, bubble and glow containers, a tab layout and a
 * view pager. A bindable PersonalizationViewModel is supplied through an abstract setter that a
 * subclass implements.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.BubbleLayout;
import com.lanlalin.center.view.widget.NoScrollViewPager;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.newvip.view.personalization.PersonalizationViewModel;

public abstract class PersonalizationBinding extends ViewDataBinding {
  @NonNull
  public final AvatarLayout avatarLayout;

  @NonNull
  public final BrandLayout brandLayout;

  @NonNull
  public final BubbleLayout bubbleLayout;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final GlowFrameLayout glowFrameLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final View maskView;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Starts null; the subclass setter assigns it, and binding expressions read it while rebinding.
   */
  @Bindable
  protected PersonalizationViewModel viewModel;

  protected PersonalizationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarLayout avatarLayout, BrandLayout brandLayout, BubbleLayout bubbleLayout,
      ImageView iconImage, GlowFrameLayout glowFrameLayout, TabLayout tabLayout,
      TextView titleText, TextView subtitleText, View maskView, NoScrollViewPager viewPager) {
    // Views are stored exactly as passed, and the base class uses _localFieldCount to size its
    // listener slots.
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
    this.brandLayout = brandLayout;
    this.bubbleLayout = bubbleLayout;
    this.iconImage = iconImage;
    this.glowFrameLayout = glowFrameLayout;
    this.tabLayout = tabLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.maskView = maskView;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable PersonalizationViewModel viewModel);
}
