/*
 * An abstract data-binding base for a gift item that exposes the icon image, title text and
 * redPoint view as non-null fields.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class GiftItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @NonNull
  public final View redPoint;

  /**
   * Passes the binding component, root and local field count to ViewDataBinding, then stores the
   * three views exactly as given.
   */
  protected GiftItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView title, View redPoint) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.title = title;
    this.redPoint = redPoint;
  }
}
