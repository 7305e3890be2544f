/*
 * Abstract binding for a layout whose only exposed view is one non-null ImageView, stored once in
 * the constructor after the base ViewDataBinding is built; it carries no bindable variable.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleImageBinding2 extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  protected SingleImageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
  }
}
