/*
 * Holds the back button, tab strip and pager of a game page together with a bindable
 * GameViewModel. The constructor stores each view exactly as passed, and this type declares no
 * setter for viewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.activity.host.pages.game.GameViewModel;

public abstract class GamePageBinding extends ViewDataBinding {

  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected GameViewModel viewModel;

  protected GamePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
