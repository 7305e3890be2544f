/*
 * Abstract holder for the week-free screen's views and its bindable WeekFreeViewModel. The views
 * are two image views, two radio buttons in a radio group, an included ToolbarBinding, three text
 * views and two plain views. An implementation supplies the views through the constructor and
 * implements setWeekFree; getWeekFree returns the stored model, or null until one is set.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.weekfree.WeekFreeViewModel;

public abstract class WeekFreeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final ToolbarBinding includedLayout;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  @Bindable
  protected WeekFreeViewModel mWeekFree;

  /**
   * Arguments map by position: buyWeekVipBtn to imageView1, getWeekVipBtn to imageView2, toolbar
   * to includedLayout, tvGet, tvOneMonthPrice and tvWeekFree to textView1 through textView3, and
   * viewLeft and viewRight to view1 and view2.
   */
  protected WeekFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView buyWeekVipBtn, ImageView getWeekVipBtn, RadioButton radioButton1,
      RadioButton radioButton2, RadioGroup radioGroup, ToolbarBinding toolbar, TextView tvGet,
      TextView tvOneMonthPrice, TextView tvWeekFree, View viewLeft, View viewRight) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView1 = buyWeekVipBtn;
    this.imageView2 = getWeekVipBtn;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.radioGroup = radioGroup;
    this.includedLayout = toolbar;
    this.textView1 = tvGet;
    this.textView2 = tvOneMonthPrice;
    this.textView3 = tvWeekFree;
    this.view1 = viewLeft;
    this.view2 = viewRight;
  }

  public abstract void setWeekFree(@Nullable WeekFreeViewModel weekFree);

  @Nullable
  public WeekFreeViewModel getWeekFree() {
    return mWeekFree;
  }
}
