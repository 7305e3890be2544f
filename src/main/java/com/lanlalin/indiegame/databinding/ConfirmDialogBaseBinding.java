/*
 * Holds the title view, the content and footer layouts, and a ChestRuleDialog model for a
 * confirm-style dialog layout. A subclass passes the views in through the constructor. It also
 * implements setDialogModel to store the model and request a rebind.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.ChestRuleDialog;

public abstract class ConfirmDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ConstraintLayout footerLayout;

  /**
   * Written only by the subclass's setDialogModel. Its binding reads happen in that subclass.
   */
  protected ChestRuleDialog dialogModel;

  protected ConfirmDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, ConstraintLayout contentLayout, ConstraintLayout footerLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.contentLayout = contentLayout;
    this.footerLayout = footerLayout;
  }

  public abstract void setDialogModel(@Nullable ChestRuleDialog dialogModel);
}
