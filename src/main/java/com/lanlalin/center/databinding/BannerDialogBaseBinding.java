/*
 * Holds typed references to the views of a dialog that shows a Banner carousel with a title, a
 * close icon, a confirm label and a divider. The concrete subclass finds these views and passes
 * them to the constructor, which keeps them in final fields.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.youth.banner.Banner;

public abstract class BannerDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final TextView confirmText;

  @NonNull
  public final View dividerView;

  /**
   * _localFieldCount goes straight to ViewDataBinding and counts the observables the subclass
   * registers. Each view argument is stored exactly as passed.
   */
  protected BannerDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView titleText, ImageView closeImage, TextView confirmText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.titleText = titleText;
    this.closeImage = closeImage;
    this.confirmText = confirmText;
    this.dividerView = dividerView;
  }
}
