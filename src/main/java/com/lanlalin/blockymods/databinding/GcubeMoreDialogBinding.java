/*
 * Holds the views of a dialog: five icons, a title, a stroke-outlined name, the content text, a
 * divider and a background, together with the GCubeMoreDialog they are bound to. The constructor
 * stores each view exactly as passed, and the model is supplied through the abstract setModel,
 * which a concrete binding must implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.gcubemore.GCubeMoreDialog;
import com.lanlalin.center.view.widget.StrokeTextView;

public abstract class GcubeMoreDialogBinding extends ViewDataBinding {

  @NonNull
  public final ImageView leftIcon;

  @NonNull
  public final ImageView rightIcon;

  @NonNull
  public final ImageView centerIcon;

  @NonNull
  public final ImageView bottomIcon;

  @NonNull
  public final ImageView topIcon;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final StrokeTextView strokeNameText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View dividerView;

  @NonNull
  public final View backgroundView;

  @Bindable
  protected GCubeMoreDialog model;

  /**
   * Arguments are assigned by position, so a caller that swaps two views of the same type, such as
   * leftIcon and rightIcon, gets no compile error and binds the wrong view.
   */
  protected GcubeMoreDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView leftIcon, ImageView rightIcon, ImageView centerIcon, ImageView bottomIcon,
      ImageView topIcon, TextView titleText, StrokeTextView strokeNameText, TextView contentText,
      View dividerView, View backgroundView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.centerIcon = centerIcon;
    this.bottomIcon = bottomIcon;
    this.topIcon = topIcon;
    this.titleText = titleText;
    this.strokeNameText = strokeNameText;
    this.contentText = contentText;
    this.dividerView = dividerView;
    this.backgroundView = backgroundView;
  }

  /**
   * Accepts null, so the dialog can be detached from the binding.
   */
  public abstract void setModel(@Nullable GCubeMoreDialog model);
}
