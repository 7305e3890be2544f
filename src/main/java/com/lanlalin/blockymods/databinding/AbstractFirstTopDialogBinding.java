/*
 * Gives callers direct access to the content RelativeLayout of a first-top dialog layout, and
 * keeps the FirstTopDialogViewModel its bindings use; a subclass supplies the view through the
 * protected constructor.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.firsttop.FirstTopDialogViewModel;

public abstract class AbstractFirstTopDialogBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout contentLayout;

  @Bindable
  protected FirstTopDialogViewModel firstTopViewModel;

  protected AbstractFirstTopDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
  }
}
