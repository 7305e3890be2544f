/*
 * Abstract data binding base exposing a FrameLayout, two ImageViews, a divider View and a label
 * TextView, with no bindable variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class FrameBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final TextView labelText;

  /**
   * Argument order sets which located view lands in each field; firstImage and secondImage share a
   * type, and dividerView as a plain View accepts any view, so a wrong order still compiles.
   */
  protected FrameBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameLayout, ImageView firstImage, ImageView secondImage, View dividerView,
      TextView labelText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameLayout = frameLayout;
    this.firstImage = firstImage;
    this.secondImage = secondImage;
    this.dividerView = dividerView;
    this.labelText = labelText;
  }

}
