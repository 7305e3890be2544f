/*
 * Declares the view references and view model slot for a preview dialog layout; a concrete
 * subclass passes in the four views through the constructor and must implement setViewModel.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.activity.preview.DressPreviewDialogViewModel;

public abstract class DressPreviewDialogBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatImageView previewImage;

  @NonNull
  public final FrameLayout contentLayout;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View dimmingView;

  @Bindable
  protected DressPreviewDialogViewModel viewModel;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable slots a subclass
   * may register.
   */
  protected DressPreviewDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView previewImage, FrameLayout contentLayout, ConstraintLayout rootLayout,
      View dimmingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.previewImage = previewImage;
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.dimmingView = dimmingView;
  }

  public abstract void setViewModel(@Nullable DressPreviewDialogViewModel viewModel);

}
