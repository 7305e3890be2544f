/*
 * Gives the verify-code page typed access to the views of its layout and to its VerifyCodeVM. A
 * concrete subclass builds the views and passes each one to the protected constructor in its fixed
 * parameter order. It also implements setVerifyCodeVM, so setting the view model schedules a
 * rebind of the layout expressions that read it.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.NoneSelectEditView;
import com.lanlalin.center.view.widget.StartDrawableTextView;
import com.lanlalin.login.view.fragment.safety.email.VerifyCodeVM;

/**
 * Base binding of the verify-code layout: confirm and resend buttons, the hidden code input, six
 * digit boxes (phoneTextView to subtitleTextView, in order), the hint, two tips and the title.
 */
public abstract class VerifyCodeBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatButton confirmButton;

  @NonNull
  public final AppCompatButton resendButton;

  @NonNull
  public final NoneSelectEditView codeEditView;

  @NonNull
  public final TextView phoneTextView;

  @NonNull
  public final TextView tipTextView;

  @NonNull
  public final TextView countdownTextView;

  @NonNull
  public final TextView errorTextView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  @NonNull
  public final TextView hintTextView;

  @NonNull
  public final StartDrawableTextView tvTip1;

  @NonNull
  public final StartDrawableTextView tvTip2;

  @NonNull
  public final TextView tvTitle;

  @Bindable
  protected VerifyCodeVM mVerifyCodeVM;

  protected VerifyCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatButton confirmButton, AppCompatButton resendButton, NoneSelectEditView codeEditView,
      TextView phoneTextView, TextView tipTextView, TextView countdownTextView,
      TextView errorTextView, TextView titleTextView, TextView subtitleTextView,
      TextView hintTextView, StartDrawableTextView tvTip1, StartDrawableTextView tvTip2,
      TextView tvTitle) {
    // ViewDataBinding keeps the root view and the count of observable fields the subclass will
    // register. The view fields are assigned after this call and are final, so they cannot be
    // swapped later.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.resendButton = resendButton;
    this.codeEditView = codeEditView;
    this.phoneTextView = phoneTextView;
    this.tipTextView = tipTextView;
    this.countdownTextView = countdownTextView;
    this.errorTextView = errorTextView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
    this.hintTextView = hintTextView;
    this.tvTip1 = tvTip1;
    this.tvTip2 = tvTip2;
    this.tvTitle = tvTitle;
  }

  public abstract void setVerifyCodeVM(@Nullable VerifyCodeVM verifyCodeVM);
}
