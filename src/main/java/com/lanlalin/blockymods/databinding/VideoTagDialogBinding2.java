/*
 * Base binding for the video tag popup layout. The constructor stores every resolved view,
 * including a DataRecyclerView, in public final fields, and the bindable VideoTagPopupWindowDialog
 * is set through the abstract setDialog.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.videotag.VideoTagPopupWindowDialog;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class VideoTagDialogBinding2 extends ViewDataBinding {
  @Bindable
  protected VideoTagPopupWindowDialog mDialog;

  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout listHeader;

  /**
   * Declared as DataRecyclerView rather than a plain RecyclerView, so callers get that widget's
   * own API without casting.
   */
  @NonNull
  public final DataRecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final View divider;

  /**
   * Two ConstraintLayout and three AppCompatTextView parameters share types, so their positions
   * must match the caller's order exactly.
   */
  protected VideoTagDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ConstraintLayout contentLayout, LinearLayout listHeader,
      DataRecyclerView recyclerView, AppCompatTextView titleText, AppCompatTextView confirmText,
      AppCompatTextView cancelText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.contentLayout = contentLayout;
    this.listHeader = listHeader;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.confirmText = confirmText;
    this.cancelText = cancelText;
    this.divider = divider;
  }

  /**
   * Null is permitted; the subclass decides how the dialog reaches mDialog and the views.
   */
  public abstract void setDialog(@Nullable VideoTagPopupWindowDialog dialog);
}
