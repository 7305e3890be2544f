/*
 * Abstract binding base for a suit dress item layout. It keeps final references to its background,
 * content, hint and blank placeholder views, and a bindable SuitDressSimpleViewModel.
 * DressFragmentBindingImpl3 sets that model and writes it into the views.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.fragment.dress.SuitDressSimpleViewModel;

public abstract class DressFragmentBinding6 extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivPicMore;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvRecommendTips;

  @NonNull
  public final View viewBlankType1;

  @NonNull
  public final View viewBlankType2;

  @Bindable
  protected SuitDressSimpleViewModel viewModel;

  /**
   * The argument order differs from the field order, with the two blank views before tvMore;
   * DressFragmentBindingImpl3 passes its array slots in exactly this sequence.
   */
  protected DressFragmentBinding6(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, Group groupContent, ImageView ivPicMore, View viewBlankType1,
      View viewBlankType2, TextView tvMore, TextView tvRecommendTips) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.groupContent = groupContent;
    this.ivPicMore = ivPicMore;
    this.viewBlankType1 = viewBlankType1;
    this.viewBlankType2 = viewBlankType2;
    this.tvMore = tvMore;
    this.tvRecommendTips = tvRecommendTips;
  }
}
