/*
 * Holds typed references to the views of a form layout: one submit button, seven text inputs and
 * nine text labels, plus the form's view model. The constructor receives each view already found
 * in the inflated layout and stores it in a final field, so callers reach the widgets directly
 * without lookups. The view model sits in a protected bindable field, and outside code sets it
 * only through the abstract setter that a concrete subclass implements.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.cashapply.CashApplyViewModel;

public abstract class CashApplyBinding extends ViewDataBinding {
  @NonNull
  public final Button submitButton;

  @NonNull
  public final EditText amountInput;

  @NonNull
  public final EditText accountInput;

  @NonNull
  public final EditText nameInput;

  @NonNull
  public final EditText phoneInput;

  @NonNull
  public final EditText emailInput;

  @NonNull
  public final EditText bankInput;

  @NonNull
  public final EditText noteInput;

  @NonNull
  public final TextView labelAmount;

  @NonNull
  public final TextView labelAccount;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final TextView labelPhone;

  @NonNull
  public final TextView labelEmail;

  @NonNull
  public final TextView labelBank;

  @NonNull
  public final TextView labelNote;

  @NonNull
  public final TextView labelExtra;

  @NonNull
  public final TextView labelTip;

  @Bindable
  protected CashApplyViewModel cashApplyViewModel;

  /**
   * The view arguments must come in the order of the parameter list. Seven of them are EditText
   * and nine are TextView, so a swapped call still compiles but wires the wrong widget to a field.
   * Because the fields are final, the references cannot be replaced after construction.
   */
  protected CashApplyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText amountInput, EditText accountInput, EditText nameInput,
      EditText phoneInput, EditText emailInput, EditText bankInput, EditText noteInput,
      TextView labelAmount, TextView labelAccount, TextView labelName, TextView labelPhone,
      TextView labelEmail, TextView labelBank, TextView labelNote, TextView labelExtra,
      TextView labelTip) {
    // The superclass keeps the binding component, the root view and the count of observed local
    // fields, and Java requires this call to run before the field assignments.
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.amountInput = amountInput;
    this.accountInput = accountInput;
    this.nameInput = nameInput;
    this.phoneInput = phoneInput;
    this.emailInput = emailInput;
    this.bankInput = bankInput;
    this.noteInput = noteInput;
    this.labelAmount = labelAmount;
    this.labelAccount = labelAccount;
    this.labelName = labelName;
    this.labelPhone = labelPhone;
    this.labelEmail = labelEmail;
    this.labelBank = labelBank;
    this.labelNote = labelNote;
    this.labelExtra = labelExtra;
    this.labelTip = labelTip;
  }

  /**
   * The annotation allows null, and the implementing subclass decides how a new value reaches the
   * views.
   */
  public abstract void setCashApplyViewModel(@Nullable CashApplyViewModel cashApplyViewModel);
}
