/*
 * Connects a layout to a GroupBannedListHandler kept in a bindable field. Callers supply the
 * handler through the abstract setter, which a concrete subclass implements.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupbannedlist.GroupBannedListHandler;

public abstract class GroupBannedListBinding extends ViewDataBinding {
  @Bindable
  protected GroupBannedListHandler bannedListHandler;

  protected GroupBannedListBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Nullable parameter, so null is a valid value for clearing the handler.
   */
  public abstract void setBannedListHandler(@Nullable GroupBannedListHandler bannedListHandler);
}
