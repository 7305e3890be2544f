/*
 * Pairs a Material TabLayout with an androidx ViewPager and holds a bindable tribe rank view
 * model. The two views are stored in final fields, and the model is set through the abstract
 * setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.blockymods.view.fragment.triberank.TribeRankViewModel2;

public abstract class TribeRankBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * This is the androidx.viewpager ViewPager, not the ViewPager2 that HomeBinding holds.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected TribeRankViewModel2 tribeRankViewModel;

  protected TribeRankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Null is allowed, and how the value reaches the views is up to the implementing subclass.
   */
  public abstract void setTribeRankViewModel(
      @Nullable TribeRankViewModel2 tribeRankViewModel);
}
