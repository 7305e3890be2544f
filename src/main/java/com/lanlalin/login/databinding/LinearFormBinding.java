/*
 * Declares the base binding for a linear form layout. It exposes an action text, a description
 * text, a title text and the form's LinearLayout as public final views assigned once in the
 * constructor, and adds no variables or binding logic.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LinearFormBinding extends ViewDataBinding {
  @NonNull
  public final TextView actionText;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final TextView titleText;

  protected LinearFormBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView actionText, LinearLayout formLayout, TextView descriptionText, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionText = actionText;
    this.formLayout = formLayout;
    this.descriptionText = descriptionText;
    this.titleText = titleText;
  }
}
