/*
 * Holds the three view references and the bindable item model for a photo selection cell; a
 * concrete subclass passes the views to the constructor, which stores them as final fields for
 * callers to read.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.model.photo.PhotoItemModel;

public abstract class PhotoSelectBinding extends ViewDataBinding {

  @NonNull
  public final View topView;

  @NonNull
  public final View bottomView;

  @NonNull
  public final ImageView imageView;

  @Bindable
  protected PhotoItemModel viewModel;

  protected PhotoSelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View topView, View bottomView, ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.topView = topView;
    this.bottomView = bottomView;
    this.imageView = imageView;
  }

}
