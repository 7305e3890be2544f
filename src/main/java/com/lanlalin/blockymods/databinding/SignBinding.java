/*
 * Abstract binding holder for a layout with two relative layouts, left and right, and a bindable
 * sign info model field. No setter is declared, so only subclasses and code in this package assign
 * that field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.sign.SignInfo;

public abstract class SignBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout leftLayout;

  @NonNull
  public final RelativeLayout rightLayout;

  @Bindable
  protected SignInfo mSignViewModel;

  protected SignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout leftLayout, RelativeLayout rightLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
  }
}
