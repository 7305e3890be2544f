/*
 * Abstract binding base that keeps final references to a dialog's views (one EditText, the
 * dialogTitle, doubleBubble, doubleFly and doubleJump TextViews, and the dvDashed view) plus a
 * bindable ChangeLabelDialog model. A generated subclass implements setDialogModel and hands these
 * views to the constructor, which passes the root and local field count on to ViewDataBinding
 * before storing them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class InputDialogBinding2 extends ViewDataBinding {
  @NonNull
  public final EditText custom;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView doubleBubble;

  @NonNull
  public final TextView doubleFly;

  @NonNull
  public final TextView doubleJump;

  @NonNull
  public final View dvDashed;

  @Bindable
  protected com.lanlalin.blockymods.view.dialog.ChangeLabelDialog mDialogModel;

  protected InputDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      EditText custom, TextView dialogTitle, TextView doubleBubble, TextView doubleFly,
      TextView doubleJump, View dvDashed) {
    super(_bindingComponent, _root, _localFieldCount);
    this.custom = custom;
    this.dialogTitle = dialogTitle;
    this.doubleBubble = doubleBubble;
    this.doubleFly = doubleFly;
    this.doubleJump = doubleJump;
    this.dvDashed = dvDashed;
  }

  public abstract void setDialogModel(
      @Nullable com.lanlalin.blockymods.view.dialog.ChangeLabelDialog dialogModel);
}
