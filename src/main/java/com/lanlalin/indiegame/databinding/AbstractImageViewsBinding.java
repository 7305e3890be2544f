/*
 * Base type for a generated binding over two image views separated by a divider, with all three
 * views fixed at construction. The ImageSourceModel field is protected and has no setter here, so
 * a subclass has to assign it.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import android.view.View;
import android.widget.ImageView;

import com.lanlalin.indiegame.gallery.image.card.model.ImageSourceModel;

public abstract class AbstractImageViewsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImgView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView frontImgView;

  protected ImageSourceModel model;

  protected AbstractImageViewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImgView, View divider, ImageView frontImgView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImgView = backImgView;
    this.divider = divider;
    this.frontImgView = frontImgView;
  }
}
