/*
 * Holds the view references for a redeem dialog layout: a footer bound through HearItemBinding, a
 * DataRecyclerView and an overlay View. It also declares a bindable RedeemTaskViewModel, which
 * concrete subclasses apply through setViewModel.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.redeem.view.RedeemTaskViewModel;

public abstract class AbstractRedeemDialogBinding extends ViewDataBinding {
  @NonNull
  public final HearItemBinding footer;

  @NonNull
  public final DataRecyclerView recyclerView;

  @NonNull
  public final View overlayView;

  @Bindable
  protected RedeemTaskViewModel viewModel;

  /**
   * Stores the three views a subclass passes in, after the base ViewDataBinding has received the
   * root and its count of observed fields.
   */
  protected AbstractRedeemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HearItemBinding footer, DataRecyclerView recyclerView, View overlayView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.recyclerView = recyclerView;
    this.overlayView = overlayView;
  }

  public abstract void setViewModel(@Nullable RedeemTaskViewModel viewModel);
}
