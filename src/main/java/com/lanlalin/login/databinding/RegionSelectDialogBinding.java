/*
 * Exposes one layout's views as public final fields: three TextViews, a RadioGroup, a ScrollView
 * and a plain View. It also holds a bindable LockAreaDialog. Unlike the other dialog bindings
 * here, setDialog is abstract, so each subclass decides how storing the dialog affects binding.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.dialog.LockAreaDialog;

public abstract class RegionSelectDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final RadioGroup regionGroup;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TextView tipsText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final View layoutView;

  @Bindable
  protected LockAreaDialog dialog;

  protected RegionSelectDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView confirmButton, RadioGroup regionGroup, ScrollView scrollView, TextView tipsText,
      TextView titleText, View layoutView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.regionGroup = regionGroup;
    this.scrollView = scrollView;
    this.tipsText = tipsText;
    this.titleText = titleText;
    this.layoutView = layoutView;
  }

  /**
   * RegionSelectDialogBindingImpl implements this method and calls it from setVariable.
   */
  public abstract void setDialog(@Nullable LockAreaDialog dialog);
}
