/*
 * Abstract data binding base for a dialog layout exposing two RelativeLayouts and a title
 * TextView; its bindable variable is typed as the TribeGetContributionDialog class itself rather
 * than a separate view model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.TribeGetContributionDialog;

public abstract class RelativeDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected TribeGetContributionDialog viewModel;

  /**
   * rootLayout and contentLayout are both RelativeLayouts, so only the subclass's argument order
   * decides which is which.
   */
  protected RelativeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout rootLayout, RelativeLayout contentLayout, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
  }

  /**
   * Nullable, so clearing the dialog reference is allowed.
   */
  public abstract void setViewModel(@Nullable TribeGetContributionDialog viewModel);
}
