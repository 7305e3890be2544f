/*
 * Holds the image, text and divider views of a dialog layout, plus a bindable
 * RegisterSucceedDialog that a concrete subclass receives through setDialog.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.videosubmit.view.dialog.RegisterSucceedDialog;

public abstract class RegisterSucceedDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final View divider;

  @Bindable
  protected RegisterSucceedDialog dialog;

  /**
   * The views are passed in already located and stored as final fields. _localFieldCount sizes the
   * base class's table of observed objects.
   */
  protected RegisterSucceedDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
    this.divider = divider;
  }

  public abstract void setDialog(@Nullable RegisterSucceedDialog dialog);
}
