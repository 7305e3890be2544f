/*
 * Base binding holding two image views and one label view; it declares no bindable variable, so
 * any content comes from subclasses or callers using the public fields.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ScrapVipBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconView;

  @NonNull
  public final ImageView secondIconView;

  @NonNull
  public final TextView labelView;

  /**
   * The two ImageView parameters share a type, so their order must match the caller's.
   */
  protected ScrapVipBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconView, ImageView secondIconView, TextView labelView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconView = iconView;
    this.secondIconView = secondIconView;
    this.labelView = labelView;
  }
}
