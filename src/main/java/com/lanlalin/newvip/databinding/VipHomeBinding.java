/*
 * Abstract data-binding base for the VIP home layout. It holds final references to the layout's
 * text views, image views, divider and separator views and its ViewPager, all supplied through the
 * constructor. The bound VipHomeViewModel lives in a protected field, and concrete bindings set it
 * through setViewModel. No binding logic runs here; subclasses decide when the views are updated.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lanlalin.newvip.view.home.VipHomeViewModel;

public abstract class VipHomeBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView iconLeft;

  @NonNull
  public final ImageView iconRight;

  @NonNull
  public final ImageView iconTop;

  @NonNull
  public final ImageView iconBottom;

  @NonNull
  public final ImageView iconStart;

  @NonNull
  public final ImageView iconEnd;

  @NonNull
  public final ImageView iconCenter;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView valueText;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final View dividerStart;

  @NonNull
  public final View dividerEnd;

  @NonNull
  public final View dividerCenter;

  @NonNull
  public final View separatorTop;

  @NonNull
  public final View separatorBottom;

  @NonNull
  public final ViewPager pager;

  @Bindable
  protected VipHomeViewModel mViewModel;

  /**
   * Arguments are stored in the order given. _localFieldCount goes to ViewDataBinding and sets how
   * many observable slots a subclass may register.
   */
  protected VipHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView iconLeft, ImageView iconRight, ImageView iconTop,
      ImageView iconBottom, ImageView iconStart, ImageView iconEnd, ImageView iconCenter,
      TextView subtitleText, TextView valueText, TextView captionText, View dividerTop,
      View dividerBottom, View dividerStart, View dividerEnd, View dividerCenter,
      View separatorTop, View separatorBottom, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.iconLeft = iconLeft;
    this.iconRight = iconRight;
    this.iconTop = iconTop;
    this.iconBottom = iconBottom;
    this.iconStart = iconStart;
    this.iconEnd = iconEnd;
    this.iconCenter = iconCenter;
    this.subtitleText = subtitleText;
    this.valueText = valueText;
    this.captionText = captionText;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.dividerStart = dividerStart;
    this.dividerEnd = dividerEnd;
    this.dividerCenter = dividerCenter;
    this.separatorTop = separatorTop;
    this.separatorBottom = separatorBottom;
    this.pager = pager;
  }

  /**
   * Concrete bindings implement this to store the view model; null is allowed.
   */
  public abstract void setViewModel(@Nullable VipHomeViewModel viewModel);
}
