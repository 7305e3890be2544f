/*
 * Abstract binding that exposes the fragment layout's views as public final fields and holds the
 * bindable ExclusiveGiftViewModel. The views are buttons, a background image, an item list, an
 * included toolbar binding, texts, a divider and a NoScrollViewPager. A subclass passes every view
 * reference in through the constructor and implements the setter that binds the view model.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.view.widget.NoScrollViewPager;
import com.lanlalin.newvip.view.exclusivegift.ExclusiveGiftViewModel;

public abstract class ExclusiveGiftFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton backButton;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView background;

  @NonNull
  public final RecyclerView itemList;

  /**
   * Holds the binding object of an included toolbar layout, not a plain view.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final View divider;

  @NonNull
  public final NoScrollViewPager viewPager;

  @Bindable
  protected ExclusiveGiftViewModel exclusiveGiftViewModel;

  /**
   * Each view argument is stored unchanged in its matching field; _localFieldCount goes to the
   * base class as the number of observable listener slots.
   */
  protected ExclusiveGiftFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, ImageButton closeButton, ImageView background, RecyclerView itemList,
      ToolbarBinding toolbar, TextView titleText, TextView tipText, View divider,
      NoScrollViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.closeButton = closeButton;
    this.background = background;
    this.itemList = itemList;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.tipText = tipText;
    this.divider = divider;
    this.viewPager = viewPager;
  }

  /**
   * The only abstract member: the concrete binding decides how the view model reaches the views.
   */
  public abstract void setExclusiveGiftViewModel(@Nullable ExclusiveGiftViewModel exclusiveGiftViewModel);
}
