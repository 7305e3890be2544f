/*
 * Exposes the views of the social screen layout (a root layout, left and right icons, a tab
 * layout, a divider and a view pager) and holds the view model slot. Unlike the row bindings, its
 * model field is named viewModel and setViewModel is abstract, so each subclass decides how a new
 * model is stored and bound.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.viewpager2.widget.ViewPager2;

import com.lanlalin.social.view.fragment.SocialViewModel;

public abstract class SocialFragmentBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView leftIcon;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final AppCompatImageView rightIcon;

  @NonNull
  public final com.google.android.material.tabs.TabLayout tabLayout;

  @Bindable
  protected SocialViewModel viewModel;

  @NonNull
  public final View divider;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * The parameters come in a different order from the field declarations, so a subclass must pass
   * the views in this parameter order, starting with rootLayout.
   */
  protected SocialFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      com.google.android.material.tabs.TabLayout tabLayout, View divider, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rootLayout = rootLayout;
    this.rightIcon = rightIcon;
    this.tabLayout = tabLayout;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  public abstract void setViewModel(@Nullable SocialViewModel viewModel);
}
