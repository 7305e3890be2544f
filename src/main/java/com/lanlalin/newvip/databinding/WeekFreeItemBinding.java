/*
 * Abstract data binding holder for a week-free item layout that stores an icon view and two
 * divider views, passed in after ViewDataBinding is set up, alongside a bindable
 * WeekFreeSingleItemViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.weekfree.WeekFreeSingleItemViewModel;

public abstract class WeekFreeItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View leftDivider;

  @NonNull
  public final View rightDivider;

  /**
   * Protected with no accessor in this class, so only subclasses assign or read it.
   */
  @Bindable
  protected WeekFreeSingleItemViewModel mViewModel;

  protected WeekFreeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView iconImage, View leftDivider, View rightDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.leftDivider = leftDivider;
    this.rightDivider = rightDivider;
  }
}
