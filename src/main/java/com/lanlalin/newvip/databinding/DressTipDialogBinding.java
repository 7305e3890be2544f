/*
 * Abstract binding for a tip dialog with a title text, a content text and a confirm view, plus a
 * bindable DressDrawRuleDialog slot. A subclass supplies the views through the constructor and
 * implements setDialogModel, which is the public way to assign the model.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.dressdraw.DressDrawRuleDialog;

public abstract class DressTipDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final View confirmButton;

  @Bindable
  protected DressDrawRuleDialog dialogModel;

  protected DressTipDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView contentText, View confirmButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.contentText = contentText;
    this.confirmButton = confirmButton;
  }

  public abstract void setDialogModel(@Nullable DressDrawRuleDialog dialogModel);
}
