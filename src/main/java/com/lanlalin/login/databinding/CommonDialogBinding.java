/*
 * Exposes the views of one layout as public final fields, so callers reach them without lookups:
 * seven TextViews, two plain Views and a ConstraintLayout. No data is bound to these fields.
 * CommonDialogBindingImpl finds each view and passes it in. This constructor hands the first three
 * arguments to ViewDataBinding and stores the rest.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class CommonDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnClose;

  @NonNull
  public final TextView btnSave;

  @NonNull
  public final TextView finishHint;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView tvAccount;

  @NonNull
  public final TextView tvPassword;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserId;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewContent;

  protected CommonDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnClose, TextView btnSave, TextView finishHint, ConstraintLayout rootLayout,
      TextView tvAccount, TextView tvPassword, TextView tvTitle, TextView tvUserId, View viewBg,
      View viewContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnSave = btnSave;
    this.finishHint = finishHint;
    this.rootLayout = rootLayout;
    this.tvAccount = tvAccount;
    this.tvPassword = tvPassword;
    this.tvTitle = tvTitle;
    this.tvUserId = tvUserId;
    this.viewBg = viewBg;
    this.viewContent = viewContent;
  }
}
