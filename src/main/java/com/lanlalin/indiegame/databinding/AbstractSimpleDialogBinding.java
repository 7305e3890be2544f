/*
 * Base type for a generated binding whose only named view is the root constraint layout, plus an
 * AgreementDialog variable. A subclass implements setDialog to store the dialog, which may be
 * null, in the protected field.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.AgreementDialog;

public abstract class AbstractSimpleDialogBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  protected AgreementDialog dialog;

  protected AbstractSimpleDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
  }

  public abstract void setDialog(@Nullable AgreementDialog dialog);
}
