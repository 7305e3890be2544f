/*
 * Gives the rating dialog typed access to its submit and cancel buttons, comment box, rating bar,
 * title and hint texts and divider. It also keeps a bindable reference to the dialog object
 * itself. A subclass passes the views into the protected constructor and implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.fivestars.FiveStarsRatingDialog;

public abstract class FiveStarsDialogBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final EditText commentEdit;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final View divider;

  /**
   * Holds the dialog instance itself rather than a separate view model. It is null until
   * setViewModel is called on a concrete subclass.
   */
  @Bindable
  protected FiveStarsRatingDialog viewModel;

  /**
   * The first three arguments go to ViewDataBinding. Each view is then stored unchanged in its
   * final field, so the caller must pass the views in this exact order.
   */
  protected FiveStarsDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, Button cancelButton, EditText commentEdit, RatingBar ratingBar,
      TextView titleText, TextView hintText, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.cancelButton = cancelButton;
    this.commentEdit = commentEdit;
    this.ratingBar = ratingBar;
    this.titleText = titleText;
    this.hintText = hintText;
    this.divider = divider;
  }

  public abstract void setViewModel(@Nullable FiveStarsRatingDialog viewModel);
}
