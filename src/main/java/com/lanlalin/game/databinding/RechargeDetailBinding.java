/*
 * Exposes the content LinearLayout, root RelativeLayout and StrokeTextView title of a recharge
 * detail layout as final fields. It also holds a bindable RechargeDetailDialog reference for a
 * subclass to bind.
 */
package com.lanlalin.game.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.StrokeTextView;
import com.lanlalin.recharge.dialog.rechargedetail.RechargeDetailDialog;

public abstract class RechargeDetailBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final StrokeTextView titleText;

  @Bindable
  protected RechargeDetailDialog detailModel;

  protected RechargeDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout contentLayout, RelativeLayout rootLayout, StrokeTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.rootLayout = rootLayout;
    this.titleText = titleText;
  }
}
