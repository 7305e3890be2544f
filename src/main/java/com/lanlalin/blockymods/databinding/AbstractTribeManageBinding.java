/*
 * Exposes the views of a tribe-manage layout: two Guidelines, eight TribeManageItemView rows and
 * three TextViews, plus the TribeManageViewModel the layout binds to. The protected constructor
 * takes every view in one fixed order, and a subclass must pass them exactly in that order.
 * setViewModel is left for the subclass to implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribemanage.TribeManageViewModel;
import com.lanlalin.blockymods.view.widget.tribemanage.TribeManageItemView;

public abstract class AbstractTribeManageBinding extends ViewDataBinding {
  @NonNull
  public final Guideline beginGuideline;

  @NonNull
  public final Guideline endGuideline;

  @NonNull
  public final TribeManageItemView firstItemView;

  @NonNull
  public final TribeManageItemView secondItemView;

  @NonNull
  public final TribeManageItemView thirdItemView;

  @NonNull
  public final TribeManageItemView fourthItemView;

  /**
   * Texts and item views are numbered separately but interleaved in the constructor, so
   * firstItemText comes right after fourthItemView and before fifthItemView.
   */
  @NonNull
  public final TextView firstItemText;

  @NonNull
  public final TribeManageItemView fifthItemView;

  @NonNull
  public final TribeManageItemView sixthItemView;

  @NonNull
  public final TextView secondItemText;

  @NonNull
  public final TribeManageItemView seventhItemView;

  @NonNull
  public final TextView thirdItemText;

  @NonNull
  public final TribeManageItemView eighthItemView;

  @Bindable
  protected TribeManageViewModel tribeManageViewModel;

  /**
   * Thirteen view arguments follow the three base ones. Swapping two of the same type, such as two
   * TribeManageItemView arguments, still compiles, so the call site must keep this exact order or
   * the fields will point at the wrong rows.
   */
  protected AbstractTribeManageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline beginGuideline, Guideline endGuideline, TribeManageItemView firstItemView,
      TribeManageItemView secondItemView, TribeManageItemView thirdItemView,
      TribeManageItemView fourthItemView, TextView firstItemText, TribeManageItemView fifthItemView,
      TribeManageItemView sixthItemView, TextView secondItemText, TribeManageItemView seventhItemView,
      TextView thirdItemText, TribeManageItemView eighthItemView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.beginGuideline = beginGuideline;
    this.endGuideline = endGuideline;
    this.firstItemView = firstItemView;
    this.secondItemView = secondItemView;
    this.thirdItemView = thirdItemView;
    this.fourthItemView = fourthItemView;
    this.firstItemText = firstItemText;
    this.fifthItemView = fifthItemView;
    this.sixthItemView = sixthItemView;
    this.secondItemText = secondItemText;
    this.seventhItemView = seventhItemView;
    this.thirdItemText = thirdItemText;
    this.eighthItemView = eighthItemView;
  }

  public abstract void setViewModel(@Nullable TribeManageViewModel viewModel);
}
