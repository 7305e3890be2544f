/*
 * Abstract binding that exposes an image view, a SmartRefreshLayout, a TabLayout, a title TextView
 * and a BMViewPager as public final fields, plus a @Bindable DecorateRecommendViewModel slot for a
 * subclass to fill. The constructor passes the binding component, root and local field count to
 * ViewDataBinding before it stores the views, and nothing here reads the model.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.center.view.widget.viewpager.BMViewPager;
import com.lanlalin.decorate.view.fragment.decorate.DecorateRecommendViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class DecorateFragmentBinding6 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final BMViewPager viewPager;

  @Bindable
  protected DecorateRecommendViewModel mDecorateViewModel;

  /**
   * _localFieldCount sets how many observable slots the base class keeps listeners for; the
   * concrete subclass chooses it, so it must cover every slot that subclass registers.
   */
  protected DecorateFragmentBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SmartRefreshLayout refreshLayout, TabLayout tabLayout, TextView titleView,
      BMViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.refreshLayout = refreshLayout;
    this.tabLayout = tabLayout;
    this.titleView = titleView;
    this.viewPager = viewPager;
  }
}
