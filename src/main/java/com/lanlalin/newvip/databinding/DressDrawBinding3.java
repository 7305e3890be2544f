/*
 * Abstract binding that holds final view references for the dress draw screen and a bindable
 * DressDrawViewModel slot. The constructor only stores what a subclass passes in. It sets no tags,
 * dirty flags or listeners, and it declares no setter for the model, so any binding logic has to
 * live in a subclass.
 */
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
 * mViewModel.
 */
public abstract class DressDrawBinding3 extends ViewDataBinding {
  @NonNull
  public final DataRecyclerView itemList;

  @NonNull
  public final ImageView bannerImage;

  @NonNull
  public final ImageView frameImage;

  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final ImageView previewIconImage;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final View closeView;

  @NonNull
  public final View footerView;

  @NonNull
  public final View closeButton;

  /**
   * Protected with no accessor here, so only subclasses and code in the same package can read or
   * assign it.
   */
  @Bindable
  protected DressDrawViewModel mViewModel;

  /**
   * Each argument lands in the field of the same name, so a subclass must pass the views in
   * exactly this order. The compiler cannot catch two ImageViews or two TextViews being swapped.
   */
  protected DressDrawBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      DataRecyclerView itemList, ImageView bannerImage, ImageView frameImage, ImageView previewImage,
      ImageView previewIconImage, ImageView iconImage, TextView countText, TextView levelText,
      ImageView badgeImage, View closeView, View footerView, View closeButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemList = itemList;
    this.bannerImage = bannerImage;
    this.frameImage = frameImage;
    this.previewImage = previewImage;
    this.previewIconImage = previewIconImage;
    this.iconImage = iconImage;
    this.countText = countText;
    this.levelText = levelText;
    this.badgeImage = badgeImage;
    this.closeView = closeView;
    this.footerView = footerView;
    this.closeButton = closeButton;
  }
}
