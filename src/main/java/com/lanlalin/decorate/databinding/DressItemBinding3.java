/*
 * Abstract binding base for a dress history item layout. It keeps final references to a background
 * view, a content group and the clear icon and text, plus a bindable DressHistoryItemViewModel
 * that DressItemBindingImpl sets.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.activity.dress.DressHistoryItemViewModel;

public abstract class DressItemBinding3 extends ViewDataBinding {
  @NonNull
  public final View bgView;

  @NonNull
  public final Group groupContent;

  @NonNull
  public final ImageView ivPicClear;

  @NonNull
  public final TextView tvClear;

  @Bindable
  protected DressHistoryItemViewModel viewModel;

  /**
   * The argument order fixes which array slot DressItemBindingImpl must pass for each view.
   */
  protected DressItemBinding3(Object _bindingComponent, View _root, int _localFieldCount,
      View bgView, Group groupContent, ImageView ivPicClear, TextView tvClear) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.groupContent = groupContent;
    this.ivPicClear = ivPicClear;
    this.tvClear = tvClear;
  }
}
