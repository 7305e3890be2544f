/*
 * Base type for a generated binding whose layout has a confirm button, an icon image and a root
 * constraint layout. These views are final fields, set once by the constructor. A subclass
 * implements setDialog to store the PraiseDialog in the protected field and schedule a rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.PraiseDialog;

public abstract class AbstractDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatImageView iconImage;

  @NonNull
  public final ConstraintLayout rootLayout;

  protected PraiseDialog dialog;

  protected AbstractDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatImageView iconImage, ConstraintLayout rootLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.iconImage = iconImage;
    this.rootLayout = rootLayout;
  }

  /**
   * Null is accepted; DialogBinding then binds null commands to its buttons.
   */
  public abstract void setDialog(@Nullable PraiseDialog dialog);
}
