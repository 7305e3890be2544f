/*
 * Gives typed access to a welcome layout: a background view, a ConstraintLayout Layer, an
 * SVGAImageView, a ProgressBar, five TextViews and an icon ImageView, plus a bindable
 * LockAreaWelcomeViewModel. The view model reaches the binding only through the abstract
 * setWelcomeViewModel. This class itself just stores the ten views handed to its constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Layer;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lanlalin.blockymods.view.activity.host.welcome.LockAreaWelcomeViewModel;

public abstract class WelcomeBinding extends ViewDataBinding {
  @NonNull
  public final View backgroundView;

  /**
   * A Layer applies transforms and visibility to the views it references as one group.
   */
  @NonNull
  public final Layer contentLayer;

  @NonNull
  public final SVGAImageView svgaImage;

  @NonNull
  public final ProgressBar loadingBar;

  @NonNull
  public final TextView topText;

  @NonNull
  public final TextView bottomText;

  @NonNull
  public final TextView middleText;

  @NonNull
  public final TextView sideText;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView iconImage;

  @Bindable
  protected LockAreaWelcomeViewModel welcomeViewModel;

  /**
   * Each argument goes to the field of the same name; all ten must be non-null.
   */
  protected WelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View backgroundView, Layer contentLayer, SVGAImageView svgaImage, ProgressBar loadingBar,
      TextView topText, TextView bottomText, TextView middleText, TextView sideText,
      TextView buttonText, ImageView iconImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backgroundView = backgroundView;
    this.contentLayer = contentLayer;
    this.svgaImage = svgaImage;
    this.loadingBar = loadingBar;
    this.topText = topText;
    this.bottomText = bottomText;
    this.middleText = middleText;
    this.sideText = sideText;
    this.buttonText = buttonText;
    this.iconImage = iconImage;
  }

  public abstract void setWelcomeViewModel(@Nullable LockAreaWelcomeViewModel welcomeViewModel);
}
