/*
 * Abstract binding for the home toolbar layout. It holds an image view, an SVGA animation view, an
 * image button and two plain views as public fields, plus a bindable HomeToolbarViewModel. The
 * concrete subclass supplies the views through the constructor and implements setViewModel.
 * HomeFragmentBinding keeps an instance as homeToolbar and forwards invalidation, the lifecycle
 * owner and binding passes to it.
 */
package com.lanlalin.home.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lanlalin.home.view.fragment.HomeToolbarViewModel;

public abstract class HomeToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final SVGAImageView svgaImageView;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final View firstView;

  @NonNull
  public final View secondView;

  @Bindable
  protected HomeToolbarViewModel mViewModel;

  protected HomeToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, SVGAImageView svgaImageView, ImageButton imageButton, View firstView,
      View secondView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.svgaImageView = svgaImageView;
    this.imageButton = imageButton;
    this.firstView = firstView;
    this.secondView = secondView;
  }

  public abstract void setViewModel(@Nullable HomeToolbarViewModel viewModel);
}
