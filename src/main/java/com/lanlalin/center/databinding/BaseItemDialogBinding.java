/*
 * Holds view references for a dialog with title and details texts, confirm and cancel texts,
 * separators and layouts, plus a bindable AppVersionDialog.AppVersionViewModel. The constructor
 * only stores the views a subclass finds in the inflated layout. Binding the model to them is left
 * to that subclass through setItemViewModel.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.AppVersionDialog;

public abstract class BaseItemDialogBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flRoot;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvDetails;

  @NonNull
  public final View vLine;

  @NonNull
  public final ConstraintLayout clLayout;

  @NonNull
  public final TextView tvSure;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final View vTopLine;

  @NonNull
  public final View vBottomLine;

  @Bindable
  protected AppVersionDialog.AppVersionViewModel itemViewModel;

  /**
   * The local field count tells the base binding how many observable slots the subclass will
   * register.
   */
  protected BaseItemDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flRoot, TextView tvTitle, TextView tvDetails, View vLine,
      ConstraintLayout clLayout, TextView tvSure, TextView tvCancel, View vTopLine,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flRoot = flRoot;
    this.tvTitle = tvTitle;
    this.tvDetails = tvDetails;
    this.vLine = vLine;
    this.clLayout = clLayout;
    this.tvSure = tvSure;
    this.tvCancel = tvCancel;
    this.vTopLine = vTopLine;
    this.vBottomLine = vBottomLine;
  }

  public abstract void setItemViewModel(@Nullable AppVersionDialog.AppVersionViewModel itemViewModel);
}
