/*
 * Abstract base for the VIP upgrade dialog binding. It holds nineteen final view references
 * (images, brand and avatar layouts, text views and dividers) and a bindable VipUpgradeDialog. The
 * constructor forwards the binding component, root and local field count to ViewDataBinding and
 * then assigns each view in parameter order. Subclasses implement setViewModel, and getViewModel
 * reads back the stored field.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.newvip.view.dialog.vipupgrade.VipUpgradeDialog;

public abstract class VipUpgradeDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView topLeftImage;

  @NonNull
  public final ImageView topRightImage;

  @NonNull
  public final BrandLayout leftBrand;

  @NonNull
  public final BrandLayout rightBrand;

  @NonNull
  public final ImageView bottomLeftImage;

  @NonNull
  public final ImageView bottomRightImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final AvatarLayout leftAvatar;

  @NonNull
  public final AvatarLayout rightAvatar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView levelText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View footerDivider;

  /**
   * Null until a subclass stores a dialog in it.
   */
  @Bindable
  protected VipUpgradeDialog mViewModel;

  /**
   * Several parameters share a type: five ImageViews, five TextViews, five Views, two BrandLayouts
   * and two AvatarLayouts. Swapped arguments of the same type still compile but attach the wrong
   * view to a field, so callers must keep this exact order.
   */
  protected VipUpgradeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView topLeftImage, ImageView topRightImage, BrandLayout leftBrand,
      BrandLayout rightBrand, ImageView bottomLeftImage, ImageView bottomRightImage,
      ImageView centerImage, AvatarLayout leftAvatar, AvatarLayout rightAvatar,
      TextView titleText, TextView subtitleText, TextView nameText, TextView levelText,
      TextView descText, View topDivider, View bottomDivider, View leftDivider, View rightDivider,
      View footerDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topLeftImage = topLeftImage;
    this.topRightImage = topRightImage;
    this.leftBrand = leftBrand;
    this.rightBrand = rightBrand;
    this.bottomLeftImage = bottomLeftImage;
    this.bottomRightImage = bottomRightImage;
    this.centerImage = centerImage;
    this.leftAvatar = leftAvatar;
    this.rightAvatar = rightAvatar;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.nameText = nameText;
    this.levelText = levelText;
    this.descText = descText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.footerDivider = footerDivider;
  }

  /**
   * Abstract, so each concrete binding decides how a new dialog is stored and rebound. Passing
   * null is allowed by the annotation.
   */
  public abstract void setViewModel(@Nullable VipUpgradeDialog viewModel);

  @Nullable
  public VipUpgradeDialog getViewModel() {
    // Returns null if no view model has been stored yet.
    return mViewModel;
  }
}
