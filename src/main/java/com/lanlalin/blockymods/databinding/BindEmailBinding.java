/*
 * Connects a layout to a BindEmailHandler. Callers hand the handler over through the abstract
 * setter, and a concrete subclass keeps it in the bindable field.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.bindemail.BindEmailHandler;

public abstract class BindEmailBinding extends ViewDataBinding {
  @Bindable
  protected BindEmailHandler bindEmailHandler;

  protected BindEmailBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * The parameter is nullable, so passing null to clear the handler is allowed; a concrete
   * subclass supplies the body.
   */
  public abstract void setBindEmailHandler(@Nullable BindEmailHandler bindEmailHandler);
}
