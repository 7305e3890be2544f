/*
 * Abstract data-binding holder for a layout with one non-null LinearLayout, exposed as container.
 * It keeps a bindable VideoItemViewModel, and subclasses implement setViewModel to decide how the
 * model is stored and how the views are rebound.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockmango.webvideo.VideoItemViewModel;

public abstract class AbstractDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @Bindable
  protected VideoItemViewModel viewModel;

  protected AbstractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
  }

  public abstract void setViewModel(@Nullable VideoItemViewModel viewModel);
}
