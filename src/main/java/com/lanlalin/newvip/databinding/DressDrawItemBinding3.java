/*
 * Abstract data binding holder for a dress-draw item layout, keeping its background ImageView and
 * a bindable DrawItemViewModel that concrete subclasses assign through setViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dressdraw.DrawItemViewModel;

public abstract class DressDrawItemBinding3 extends ViewDataBinding {
  @NonNull
  public final ImageView backgroundImage;

  /**
   * Null until a subclass's setViewModel stores a model; null may also be stored.
   */
  @Bindable
  protected DrawItemViewModel mViewModel;

  protected DressDrawItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundImage = backgroundImage;
  }

  public abstract void setViewModel(@Nullable DrawItemViewModel viewModel);
}
