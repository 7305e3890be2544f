/*
 * Base binding for the active-ranking screen that exposes a TabLayout and a ViewPager and holds an
 * ActiveRankViewModel set through the abstract setRankItem.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

public abstract class RankActiveBinding extends ViewDataBinding {
  @NonNull
  public final TabLayout tabLayout;

  /**
   * Both widgets are public so the host can link the tabs to the pager; nothing in this class
   * connects them.
   */
  @NonNull
  public final ViewPager viewPager;

  @Bindable
  protected com.lanlalin.blockymods.view.fragment.rank.active.ActiveRankViewModel mRankItem;

  protected RankActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TabLayout tabLayout, ViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  /**
   * Null is allowed; storage and use of the item are left to the subclass.
   */
  public abstract void setRankItem(
      @Nullable com.lanlalin.blockymods.view.fragment.rank.active.ActiveRankViewModel rankItem);
}
