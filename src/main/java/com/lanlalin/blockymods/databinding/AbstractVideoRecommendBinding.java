/*
 * Holds only a VideoRecommendItemViewModel2 for a layout that exposes no child views as fields. A
 * subclass implements setVideoRecommend to accept the model, and the root view goes to
 * ViewDataBinding through the constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendItemViewModel2;

public abstract class AbstractVideoRecommendBinding extends ViewDataBinding {
  @Bindable
  protected VideoRecommendItemViewModel2 videoRecommend;

  protected AbstractVideoRecommendBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setVideoRecommend(@androidx.annotation.Nullable VideoRecommendItemViewModel2 videoRecommend);
}
