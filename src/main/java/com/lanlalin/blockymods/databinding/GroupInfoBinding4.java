/*
 * Abstract binding holder whose only exposed view is an avatar widget, with a bindable member item
 * model field; a concrete subclass passes the avatar in, and no setter for the model is declared
 * here.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.groupinfo.MemberItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class GroupInfoBinding4 extends ViewDataBinding {
  @NonNull
  public final AvatarLayout avatarLayout;

  @Bindable
  protected MemberItemViewModel mViewModel;

  protected GroupInfoBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      AvatarLayout avatarLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarLayout = avatarLayout;
  }
}
