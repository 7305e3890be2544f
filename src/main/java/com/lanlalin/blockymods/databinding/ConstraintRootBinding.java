/*
 * Exposes one ConstraintLayout from the bound layout as a non-null final field. The constructor
 * sets it only after ViewDataBinding has been initialised with the root view.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ConstraintRootBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected ConstraintRootBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assigned once here and never reassigned, so every reader sees the same layout instance.
    this.rootLayout = rootLayout;
  }
}
