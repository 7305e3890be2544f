/*
 * Abstract data-binding base for the star-code help popup, holding the help TextView passed in by
 * the generated subclass and a bindable StarCodeHelpPopupWindow that subclasses set through
 * setWindow.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.googlepay.view.widget.StarCodeHelpPopupWindow;

public abstract class StarCodeHelpBinding extends ViewDataBinding {
  @NonNull
  public final TextView helpText;

  @Bindable
  protected StarCodeHelpPopupWindow window;

  protected StarCodeHelpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView helpText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.helpText = helpText;
  }

  public abstract void setWindow(@Nullable StarCodeHelpPopupWindow window);
}
