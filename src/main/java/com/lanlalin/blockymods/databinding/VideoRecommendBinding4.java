/*
 * Abstract binding holding a CardView and three AppCompatTextViews for title, value and count,
 * plus a bindable VideoRecommendViewModel with no setter, so subclasses assign it directly.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.videorecommend.VideoRecommendViewModel;

public abstract class VideoRecommendBinding4 extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView valueText;

  @NonNull
  public final AppCompatTextView countText;

  @Bindable
  protected VideoRecommendViewModel viewModel;

  /**
   * The three text views share a type, so their argument order alone decides which field each one
   * lands in.
   */
  protected VideoRecommendBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cardView, AppCompatTextView titleText, AppCompatTextView valueText,
      AppCompatTextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.titleText = titleText;
    this.valueText = valueText;
    this.countText = countText;
  }
}
