/*
 * Binds a single text label to a tag item view model held in a protected bindable field. The
 * constructor passes the framework values up and stores the label.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.makefriend.TagItemViewModel;

public abstract class MakeFriendBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @Bindable
  protected TagItemViewModel makeFriendViewModel;

  /**
   * Stores the one label after the superclass has the root view.
   */
  protected MakeFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
  }
}
