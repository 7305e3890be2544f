/*
 * Exposes the views of the discount dialog layout as public final fields and holds the dialog's
 * view model, so callers reach views without lookups while the generated subclass applies the
 * bindings. The constructor receives every view already resolved and stores it once. The view
 * model changes only through setViewModel, which the subclass implements to store it and schedule
 * a rebind.
 */
package com.lanlalin.discount.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.discount.view.dialog.DiscountDialogViewModel;

public abstract class DiscountDialogBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final EditText inputEdit;

  @NonNull
  public final AppCompatTextView hintText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final View lineView2;

  @NonNull
  public final AppCompatImageView avatarImage;

  @NonNull
  public final TextView tipText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final View topLine;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final TextView numberText;

  @NonNull
  public final AppCompatTextView cancelText;

  @NonNull
  public final AppCompatTextView okText;

  @NonNull
  public final TextView totalText;

  /**
   * Bindable, so a change to it is announced under BR.viewModel; the subclass reads it when
   * applying bindings, and it may be null.
   */
  @Bindable
  protected DiscountDialogViewModel mViewModel;

  /**
   * Takes the views in the order the subclass resolves them; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots the subclass may register.
   */
  protected DiscountDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, EditText inputEdit, AppCompatTextView hintText,
      TextView nameText, View lineView2, AppCompatImageView avatarImage, TextView tipText,
      TextView rightText, View topLine, View bottomLine, TextView numberText,
      AppCompatTextView cancelText, AppCompatTextView okText, TextView totalText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.inputEdit = inputEdit;
    this.hintText = hintText;
    this.nameText = nameText;
    this.lineView2 = lineView2;
    this.avatarImage = avatarImage;
    this.tipText = tipText;
    this.rightText = rightText;
    this.topLine = topLine;
    this.bottomLine = bottomLine;
    this.numberText = numberText;
    this.cancelText = cancelText;
    this.okText = okText;
    this.totalText = totalText;
  }

  /**
   * The implementation stores the model and marks it dirty; views are updated on the later binding
   * pass, not during this call.
   */
  public abstract void setViewModel(@Nullable DiscountDialogViewModel viewModel);
}
