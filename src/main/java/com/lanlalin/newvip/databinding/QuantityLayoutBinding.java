/*
 * Exposes the picture, refresh and quantity views of a layout that has no bindable variables. A
 * subclass maps the views and passes them to this constructor.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class QuantityLayoutBinding extends ViewDataBinding {

  @NonNull
  public final ImageView picView;
  @NonNull
  public final ImageView refreshView;
  @NonNull
  public final TextView quantityView;

  protected QuantityLayoutBinding(Object bindingComponent, View view, int localFieldCount,
      ImageView picView, ImageView refreshView, TextView quantityView) {
    super(bindingComponent, view, localFieldCount);
    this.picView = picView;
    this.refreshView = refreshView;
    this.quantityView = quantityView;
  }
}
