/*
 * Holds the title, subtitle, message, confirm and cancel text views, plus three row layouts, for a
 * dialog layout bound to a TopUpDialog model. The constructor only stores the views passed in by a
 * subclass, which locates them in the inflated layout. The subclass also implements setDialogModel
 * to store the model and trigger a rebind. All view fields are public and final, so callers can
 * reach them directly, but they can never be replaced after construction.
 */
package com.lanlalin.indiegame.databinding;

import androidx.databinding.ViewDataBinding;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.AppCompatTextView;
import android.view.View;

import com.lanlalin.indiegame.view.dialog.topup.TopUpDialog;

public abstract class TitledDialogBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView titleView;

  @NonNull
  public final AppCompatTextView subtitleView;

  @NonNull
  public final AppCompatTextView messageView;

  @NonNull
  public final AppCompatTextView confirmView;

  @NonNull
  public final AppCompatTextView cancelView;

  @NonNull
  public final ConstraintLayout firstRow;

  @NonNull
  public final ConstraintLayout secondRow;

  @NonNull
  public final ConstraintLayout thirdRow;

  /**
   * Assigned only through the subclass's setDialogModel.
   */
  protected TopUpDialog dialogModel;

  /**
   * The argument order must match the subclass's casts from its bindings array, because the
   * parameters are all of the same few types and a swap would still compile.
   */
  protected TitledDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView titleView, AppCompatTextView subtitleView, AppCompatTextView messageView,
      AppCompatTextView confirmView, AppCompatTextView cancelView, ConstraintLayout firstRow,
      ConstraintLayout secondRow, ConstraintLayout thirdRow) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.messageView = messageView;
    this.confirmView = confirmView;
    this.cancelView = cancelView;
    this.firstRow = firstRow;
    this.secondRow = secondRow;
    this.thirdRow = thirdRow;
  }

  /**
   * Implementations store the model, mark the binding dirty and request a rebind so the new model
   * reaches the views.
   */
  public abstract void setDialogModel(@Nullable TopUpDialog dialogModel);
}
