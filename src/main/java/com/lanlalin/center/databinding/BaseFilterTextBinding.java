/*
 * Holds the filter chip's text view and its bindable FilterItem2. FilterTextBinding supplies the
 * view and implements setFilterItem.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.filter.FilterItem2;

public abstract class BaseFilterTextBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvFilter;

  @Bindable
  protected FilterItem2 filterItem;

  protected BaseFilterTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvFilter) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvFilter = tvFilter;
  }

  /**
   * FilterTextBinding registers the item for change notifications before storing it; null is
   * accepted.
   */
  public abstract void setFilterItem(@Nullable FilterItem2 filterItem);
}
