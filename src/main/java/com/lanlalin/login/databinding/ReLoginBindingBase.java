/*
 * Holds the relogin button and tip text views that ReLoginBinding passes to its constructor, with
 * no bindable variables.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ReLoginBindingBase extends ViewDataBinding {
  @NonNull
  public final Button btnReLogin;

  @NonNull
  public final TextView tipText;

  protected ReLoginBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnReLogin, TextView tipText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReLogin = btnReLogin;
    this.tipText = tipText;
  }
}
