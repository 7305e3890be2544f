/*
 * Holds the views of one disk-game management row (a check box, an icon and a divider) along with
 * a bindable view model. A concrete subclass passes the inflated views into the constructor and
 * implements setViewModel to push model state into them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.diskgamemanage.DiskGameManageViewModel;

public abstract class DiskGameManageItemBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final View divider;

  /**
   * Assigned through a subclass's setViewModel. It stays null until that call.
   */
  @Bindable
  protected DiskGameManageViewModel viewModel;

  protected DiskGameManageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView iconImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.iconImage = iconImage;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable DiskGameManageViewModel viewModel);
}
