/*
 * Abstract base for a layout binding that holds two image views, two text views and two plain
 * divider views, plus a bindable DrawExchangeViewModel2 field. The constructor only forwards the
 * binding component, root and local field count to ViewDataBinding and stores the view references
 * it is handed.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.fragment.drawexchangenew.DrawExchangeViewModel2;

public abstract class DrawExchangeNewItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView leftImage;

  @NonNull
  public final ImageView rightImage;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Stays null until a subclass assigns it, because no setter or getter is declared here.
   */
  @Bindable
  protected DrawExchangeViewModel2 mViewModel;

  protected DrawExchangeNewItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftImage, ImageView rightImage, TextView leftText, TextView rightText,
      View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.leftText = leftText;
    this.rightText = rightText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }
}
