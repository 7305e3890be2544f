/*
 * Base binding for a backpack item layout. It keeps the chest ImageView passed to its constructor
 * and a bindable BackpackChestDialog reference, which subclasses assign through setBackpackItem
 * and callers read back through getBackpackItem.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class BackpackItemBinding4 extends ViewDataBinding {
  @NonNull
  public final ImageView ivChest;

  @Bindable
  protected com.lanlalin.blockymods.view.fragment.backpack.BackpackChestDialog mBackpackItem;

  protected BackpackItemBinding4(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivChest) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivChest = ivChest;
  }

  @Nullable
  public com.lanlalin.blockymods.view.fragment.backpack.BackpackChestDialog getBackpackItem() {
    return mBackpackItem;
  }

  /**
   * Abstract, so each concrete layout binding decides how the dialog is stored and pushed into its
   * views; null is permitted.
   */
  public abstract void setBackpackItem(
      @Nullable com.lanlalin.blockymods.view.fragment.backpack.BackpackChestDialog backpackItem);
}
