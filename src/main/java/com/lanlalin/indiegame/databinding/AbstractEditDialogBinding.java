/*
 * Base type for a generated binding over a password-entry layout: two edit fields, a user id text,
 * a label and an inner constraint layout, all final and assigned once by the constructor. The
 * SetPasswordDialog sits in a protected field that a subclass fills from setDialog and reads when
 * it rebinds its commands.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.password.SetPasswordDialog;

public abstract class AbstractEditDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView appCompatTextView4;

  @NonNull
  public final AppCompatTextView userIdText;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final AppCompatEditText firstEdit;

  @NonNull
  public final AppCompatEditText secondEdit;

  protected SetPasswordDialog dialog;

  protected AbstractEditDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView appCompatTextView4, AppCompatTextView userIdText,
      ConstraintLayout constraintLayout2, AppCompatEditText firstEdit,
      AppCompatEditText secondEdit) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appCompatTextView4 = appCompatTextView4;
    this.userIdText = userIdText;
    this.constraintLayout2 = constraintLayout2;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
  }

  /**
   * Null is accepted; EditDialogBinding then wires null commands to both edits and both buttons.
   */
  public abstract void setDialog(@Nullable SetPasswordDialog dialog);
}
