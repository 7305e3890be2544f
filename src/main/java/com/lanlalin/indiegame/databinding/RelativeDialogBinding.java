/*
 * Abstract binding base for a layout rooted at a RelativeLayout and typed to an IntegralDialog
 * view model; a generated subclass implements setViewModel and decides how the stored model
 * reaches the views.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.RelativeLayout;

import com.lanlalin.indiegame.view.dialog.integral.IntegralDialog;

abstract public class RelativeDialogBinding extends ViewDataBinding {
  
  @NonNull
  public final RelativeLayout rootLayout;

  protected RelativeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, RelativeLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(@Nullable IntegralDialog viewModel);

  protected IntegralDialog viewModel;
}
