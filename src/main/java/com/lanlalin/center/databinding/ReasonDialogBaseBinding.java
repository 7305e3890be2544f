/*
 * Holds typed references to a reason dialog's title, reason and time texts, its video area, the
 * image placed over that area, and its confirm label. The concrete subclass finds the views and
 * hands them to the constructor, which stores them in final fields.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReasonDialogBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView videoImage;

  @NonNull
  public final TextView reasonText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView sureText;

  @NonNull
  public final View videoView;

  /**
   * The fields are declared NonNull, so the subclass must find every view. The constructor keeps
   * each one exactly as given.
   */
  protected ReasonDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, ImageView videoImage, TextView reasonText, TextView timeText,
      TextView sureText, View videoView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.videoImage = videoImage;
    this.reasonText = reasonText;
    this.timeText = timeText;
    this.sureText = sureText;
    this.videoView = videoView;
  }
}
