/*
 * Exposes the search input and its clear icon, along with the view model slot, for a subclass that
 * finds these views. The constructor takes the edit field before the icon, which is the reverse of
 * the field order, so a subclass must pass them in that order.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;

import com.lanlalin.social.view.fragment.friend.item.FriendSearchItemViewModel;

public abstract class FriendSearchBinding extends androidx.databinding.ViewDataBinding {
  @NonNull
  public final AppCompatImageView clearIcon;

  @NonNull
  public final AppCompatEditText searchEdit;

  @Bindable
  protected FriendSearchItemViewModel mViewModel;

  protected FriendSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatEditText searchEdit, AppCompatImageView clearIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEdit = searchEdit;
    this.clearIcon = clearIcon;
  }
}
