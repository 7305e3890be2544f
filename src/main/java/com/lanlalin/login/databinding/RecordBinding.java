/*
 * Exposes a record list layout's title and content TextViews and a RecordListViewModel slot, which
 * RecordBindingImpl fills and rebinds when the model is set.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.record.RecordListViewModel;

public abstract class RecordBinding extends ViewDataBinding {
  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView titleText;

  @Bindable
  protected RecordListViewModel viewModel;

  /**
   * The parameter order is content then title; RecordBindingImpl passes bindings[2] and
   * bindings[3] in that order.
   */
  protected RecordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView contentText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentText = contentText;
    this.titleText = titleText;
  }

  public abstract void setViewModel(@Nullable RecordListViewModel viewModel);
}
