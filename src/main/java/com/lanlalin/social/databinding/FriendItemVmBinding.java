/*
 * Holds only the view model slot for its layout; it references no views, so a subclass passes just
 * the component, the root and the field count.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.databinding.Bindable;

import com.lanlalin.social.view.fragment.friend.item.FriendSelectItemViewModel;

public abstract class FriendItemVmBinding extends androidx.databinding.ViewDataBinding {
  @Bindable
  protected FriendSelectItemViewModel mViewModel;

  protected FriendItemVmBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    super(_bindingComponent, _root, _localFieldCount);
  }
}
