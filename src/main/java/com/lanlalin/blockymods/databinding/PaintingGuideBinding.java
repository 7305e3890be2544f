/*
 * Holds an ImageView and a PaintingView from a guide layout, together with a protected bindable
 * GuideRewardViewModel that has no setter in this class.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.guide.GuideRewardViewModel;
import com.lanlalin.center.view.widget.PaintingView;

public abstract class PaintingGuideBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final PaintingView paintingView;

  @Bindable
  protected GuideRewardViewModel guideViewModel;

  /**
   * Stores both views as passed, after handing the root and the field count to ViewDataBinding.
   */
  protected PaintingGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, PaintingView paintingView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.paintingView = paintingView;
  }
}
