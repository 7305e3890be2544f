/*
 * Abstract data-binding base for a layout with a single image view and a @Bindable
 * RewardDetailViewModel slot; RewardPicItemBinding extends it, passing the image found at binding
 * index 1 and writing mRewardDetail from setRewardDetail.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.dialog.rewards7Day.detail.RewardDetailViewModel;

public abstract class ImageRewardBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatImageView image;

  @Bindable
  protected RewardDetailViewModel mRewardDetail;

  protected ImageRewardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView image) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
  }
}
