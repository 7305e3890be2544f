/*
 * Holds the image, text and divider views of a dialog layout, plus a bindable SubmitSucceedDialog
 * that a concrete subclass receives through setDialog.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.view.dialog.SubmitSucceedDialog;

public abstract class DialogBindingBase2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  @Bindable
  protected SubmitSucceedDialog dialog;

  /**
   * The three views arrive already located in the inflated layout and stay fixed for the binding's
   * lifetime. _localFieldCount tells the base class how many observable slots to reserve.
   */
  protected DialogBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.divider = divider;
  }

  public abstract void setDialog(@Nullable SubmitSucceedDialog dialog);
}
