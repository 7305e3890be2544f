/*
 * Abstract data-binding base for a chest preview dialog layout. The subclass constructor passes in
 * two text views and two background views, and they are fixed here. The bound dialog is kept in a
 * protected field that concrete bindings fill through setChestPreview.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.chestpreview.ChestPreviewDialog;

public abstract class ChestPreviewDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView descriptionView;

  @NonNull
  public final View topBackground;

  @NonNull
  public final View bottomBackground;

  @Bindable
  protected ChestPreviewDialog mChestPreview;

  protected ChestPreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleView, TextView descriptionView, View topBackground, View bottomBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.descriptionView = descriptionView;
    this.topBackground = topBackground;
    this.bottomBackground = bottomBackground;
  }

  /**
   * Concrete bindings store the given dialog here; null is allowed.
   */
  public abstract void setChestPreview(@Nullable ChestPreviewDialog chestPreview);
}
