/*
 * Declares the help text view and the popup window variable for a star code help popup layout. The
 * implementing binding supplies setPopupWindow, and the view reference is fixed at construction.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.recharge.dialog.rechargeshop.StarCodeHelpPopupWindow;

public abstract class StarCodeHelpPopupBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @Bindable
  protected StarCodeHelpPopupWindow popupWindow;

  protected StarCodeHelpPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
  }

  public abstract void setPopupWindow(@Nullable StarCodeHelpPopupWindow popupWindow);
}
