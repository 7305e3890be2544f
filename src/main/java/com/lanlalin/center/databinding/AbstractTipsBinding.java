/*
 * Abstract data-binding base exposing a title and a subtitle TextView, passed in by a subclass at
 * construction, plus two bindable ReplyCommand fields, confirm and cancel, that a subclass sets
 * and binds.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.command.ReplyCommand;

public abstract class AbstractTipsBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView subtitleView;

  @Bindable
  protected ReplyCommand confirmCommand;

  @Bindable
  protected ReplyCommand cancelCommand;

  protected AbstractTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView titleView, TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.subtitleView = subtitleView;
  }
}
