/*
 * Abstract data-binding base for a result dialog layout. It holds a guideline, three image views,
 * three CenterStrokeTextView texts, one plain description text, two dividers and a bottom bar,
 * plus one @Bindable slot typed as OnePurchaseDiscountDialog. A subclass implements
 * setDialogViewModel to fill that slot; this class only stores the views given to its constructor.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.dialog.OnePurchaseDiscountDialog;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public abstract class ResultDialogBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline;

  @NonNull
  public final ImageView topImage;

  @NonNull
  public final ImageView bottomImage;

  @NonNull
  public final ImageView centerImage;

  @NonNull
  public final CenterStrokeTextView titleText;

  @NonNull
  public final CenterStrokeTextView countText;

  @NonNull
  public final TextView descText;

  @NonNull
  public final CenterStrokeTextView valueText;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  @NonNull
  public final View bottomBar;

  /**
   * Protected so the subclass can assign it in setDialogViewModel and read it when binding views.
   */
  @Bindable
  protected OnePurchaseDiscountDialog mDialogViewModel;

  /**
   * Arguments map one-to-one, in order, onto the final view fields; the first three go to
   * ViewDataBinding.
   */
  protected ResultDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline, ImageView topImage, ImageView bottomImage, ImageView centerImage,
      CenterStrokeTextView titleText, CenterStrokeTextView countText, TextView descText,
      CenterStrokeTextView valueText, View leftDivider, View rightDivider, View bottomBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline = guideline;
    this.topImage = topImage;
    this.bottomImage = bottomImage;
    this.centerImage = centerImage;
    this.titleText = titleText;
    this.countText = countText;
    this.descText = descText;
    this.valueText = valueText;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
    this.bottomBar = bottomBar;
  }

  public abstract void setDialogViewModel(@Nullable OnePurchaseDiscountDialog dialogViewModel);
}
