/*
 * Holds direct references to the detail screen's views for a data-binding layout: a subscribe
 * button, nine radio buttons inside a radio group, a tab strip and a view pager. It also holds the
 * DetailViewModel the layout reads. A subclass passes the inflated views to the constructor and
 * implements setViewModel so that a new model schedules a binding pass.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lanlalin.vip.view.fragment.detail.DetailViewModel;

public abstract class VipDetailFragmentBinding extends ViewDataBinding {
  /**
   * The bound model, read by the subclass during each binding pass; it stays null until
   * setViewModel assigns it.
   */
  @Bindable
  protected DetailViewModel mViewModel;

  @NonNull
  public final Button subscribeButton;

  @NonNull
  public final AppCompatRadioButton rbItem1;

  @NonNull
  public final AppCompatRadioButton rbItem2;

  @NonNull
  public final AppCompatRadioButton rbItem3;

  @NonNull
  public final AppCompatRadioButton rbItem4;

  @NonNull
  public final AppCompatRadioButton rbItem5;

  @NonNull
  public final AppCompatRadioButton rbItem6;

  @NonNull
  public final AppCompatRadioButton rbItem7;

  @NonNull
  public final AppCompatRadioButton rbItem8;

  @NonNull
  public final AppCompatRadioButton rbItem9;

  @NonNull
  public final RadioGroup itemRadioGroup;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager contentViewPager;

  /**
   * Each view argument is kept in its matching final field. _localFieldCount tells the
   * ViewDataBinding base how many observable slots the subclass will register.
   */
  protected VipDetailFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button subscribeButton, AppCompatRadioButton rbItem1, AppCompatRadioButton rbItem2,
      AppCompatRadioButton rbItem3, AppCompatRadioButton rbItem4, AppCompatRadioButton rbItem5,
      AppCompatRadioButton rbItem6, AppCompatRadioButton rbItem7, AppCompatRadioButton rbItem8,
      AppCompatRadioButton rbItem9, RadioGroup itemRadioGroup, TabLayout tabLayout,
      ViewPager contentViewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subscribeButton = subscribeButton;
    this.rbItem1 = rbItem1;
    this.rbItem2 = rbItem2;
    this.rbItem3 = rbItem3;
    this.rbItem4 = rbItem4;
    this.rbItem5 = rbItem5;
    this.rbItem6 = rbItem6;
    this.rbItem7 = rbItem7;
    this.rbItem8 = rbItem8;
    this.rbItem9 = rbItem9;
    this.itemRadioGroup = itemRadioGroup;
    this.tabLayout = tabLayout;
    this.contentViewPager = contentViewPager;
  }

  /**
   * Implementations store the model, observe it and schedule a rebind. Null is accepted; in the
   * implementation shown, every value read from a null model falls back to zero, false or null.
   */
  public abstract void setViewModel(@Nullable DetailViewModel viewModel);
}
