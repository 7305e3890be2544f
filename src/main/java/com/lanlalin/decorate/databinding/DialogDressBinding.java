/*
 * Abstract data-binding base for a dialog layout that exposes three Views, three ImageViews and a
 * TextView as final fields. It also holds a bindable ScreenshotDialog, which a subclass supplies
 * through setDialogViewModel.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.dialog.ScreenshotDialog;

public abstract class DialogDressBinding extends ViewDataBinding {
  @NonNull
  public final View viewOne;

  @NonNull
  public final View viewTwo;

  @NonNull
  public final View viewThree;

  @NonNull
  public final ImageView imageViewOne;

  @NonNull
  public final ImageView imageViewTwo;

  @NonNull
  public final ImageView imageViewThree;

  @NonNull
  public final TextView textView;

  @Bindable
  protected ScreenshotDialog dialogViewModel;

  /**
   * Views are assigned in parameter order; the three Views and the three ImageViews are
   * interchangeable by type, so a swapped argument compiles but binds the wrong widget.
   */
  protected DialogDressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewOne, View viewTwo, View viewThree, ImageView imageViewOne, ImageView imageViewTwo,
      ImageView imageViewThree, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewOne = viewOne;
    this.viewTwo = viewTwo;
    this.viewThree = viewThree;
    this.imageViewOne = imageViewOne;
    this.imageViewTwo = imageViewTwo;
    this.imageViewThree = imageViewThree;
    this.textView = textView;
  }

  /**
   * Accepts null, so a subclass must handle a cleared dialog reference.
   */
  public abstract void setDialogViewModel(@Nullable ScreenshotDialog dialogViewModel);
}
