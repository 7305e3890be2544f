package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.newvip.view.dressdraw.DressDrawViewModel;

/**
 * Base binding for the dress draw screen. It exposes its twelve views, while subclasses bind
 * dressModel.
 */
public abstract class DressDrawBinding3 extends ViewDataBinding {
  @NonNull
  public final DataRecyclerView itemList;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView middleImage;

  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final ImageView bgImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View closeButton;

  /**
   * No setter is declared here, so a subclass must assign the model and request rebinds.
   */
  @Bindable
  protected DressDrawViewModel dressModel;

  /**
   * Views are assigned in parameter order. A subclass must pass them in exactly this order, since
   * several share the ImageView and View types and a swap would still compile.
   */
  protected DressDrawBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DataRecyclerView itemList, ImageView topImage, ImageView middleImage, ImageView leftImage,
      ImageView rightImage, ImageView bottomImage, TextView titleText, TextView subtitleText,
      ImageView bgImage, View dividerView, View footerView, View closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.topImage = topImage;
    this.middleImage = middleImage;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.bottomImage = bottomImage;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bgImage = bgImage;
    this.dividerView = dividerView;
    this.footerView = footerView;
    this.closeButton = closeButton;
  }
}
