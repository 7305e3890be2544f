/*
 * Base binding for a banned-time list item that exposes its title TextView and holds a
 * GroupBannedTimeItemViewModel as the bindable item.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class GroupBannedTimeBinding2 extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  /**
   * No setter or getter is declared, so assignment is left to subclasses or same-package code.
   */
  @Bindable
  protected com.lanlalin.blockymods.view.fragment.groupbannedtimelist.GroupBannedTimeItemViewModel mGroupItem;

  protected GroupBannedTimeBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
