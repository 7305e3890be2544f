/*
 * Abstract binding that exposes a LinearLayout and a StrokeTextView from one layout as final
 * non-null fields, set in the constructor in that order. It also holds a bindable RechargeDialog2
 * field for which it declares no setter.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.StrokeTextView;
import com.lanlalin.recharge.dialog.RechargeDialog2;

public abstract class StrokeTextBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout linearLayout;

  @NonNull
  public final StrokeTextView strokeTextView;

  @Bindable
  protected RechargeDialog2 viewModel;

  protected StrokeTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout linearLayout, StrokeTextView strokeTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.linearLayout = linearLayout;
    this.strokeTextView = strokeTextView;
  }
}
