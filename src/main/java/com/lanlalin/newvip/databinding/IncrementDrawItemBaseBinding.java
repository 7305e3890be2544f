/*
 * Abstract base for a single draw item cell that stores a close image, an icon image and a
 * bindable IncrementDrawViewModel. IncrementDrawItemBinding2 implements setDrawModel by
 * registering the model as an observable and marking its bindings dirty.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.incrementdraw.IncrementDrawViewModel;

public abstract class IncrementDrawItemBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected IncrementDrawViewModel drawModel;

  protected IncrementDrawItemBaseBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView closeImage, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeImage = closeImage;
    this.iconImage = iconImage;
  }

  public abstract void setDrawModel(@Nullable IncrementDrawViewModel drawModel);
}
