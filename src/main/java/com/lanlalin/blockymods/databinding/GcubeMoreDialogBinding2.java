/*
 * Holds the views of a reward dialog layout as public final fields set once in the constructor: an
 * overlay, four images, two StrokeTextViews and a divider. A @Bindable GCubeRewardDialog field
 * holds the dialog value, which subclasses receive through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.gcubemore.GCubeRewardDialog;
import com.lanlalin.center.view.widget.StrokeTextView;

public abstract class GcubeMoreDialogBinding2 extends ViewDataBinding {

  @NonNull
  public final View overlayView;
  @NonNull
  public final ImageView imageOne;
  @NonNull
  public final ImageView imageTwo;
  @NonNull
  public final ImageView imageThree;
  @NonNull
  public final ImageView imageFour;
  @NonNull
  public final StrokeTextView titleText;
  @NonNull
  public final StrokeTextView subtitleText;
  @NonNull
  public final View dividerView;
  @Bindable
  protected GCubeRewardDialog mViewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding, which sizes its observable listener slots
   * from it.
   */
  protected GcubeMoreDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      View overlayView, ImageView imageOne, ImageView imageTwo, ImageView imageThree,
      ImageView imageFour, StrokeTextView titleText, StrokeTextView subtitleText,
      View dividerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.overlayView = overlayView;
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.imageFour = imageFour;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.dividerView = dividerView;
  }

  public abstract void setViewModel(@Nullable GCubeRewardDialog viewModel);
}
