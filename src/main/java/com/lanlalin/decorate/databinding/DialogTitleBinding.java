/*
 * Abstract data-binding base that exposes one title TextView and a bindable CommandDialog field;
 * it declares no abstract setter, so subclasses decide how that field is assigned.
 */
package com.lanlalin.decorate.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.decorate.view.dialog.CommandDialog;

public abstract class DialogTitleBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @Bindable
  protected CommandDialog titleViewModel;

  protected DialogTitleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
  }
}
