/*
 * Exposes the views of one layout as public final fields: an ImageView and five TextViews.
 * UserRecordItemBindingImpl finds them and passes them in. This constructor only forwards the
 * first three arguments to ViewDataBinding and stores the views, without binding any data to them.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class UserRecordItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView headPic;

  @NonNull
  public final TextView bgText;

  @NonNull
  public final TextView deviceRecordTime;

  @NonNull
  public final TextView idLabel;

  @NonNull
  public final TextView nickName;

  @NonNull
  public final TextView userId;

  protected UserRecordItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView headPic, TextView bgText, TextView deviceRecordTime, TextView idLabel,
      TextView nickName, TextView userId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.headPic = headPic;
    this.bgText = bgText;
    this.deviceRecordTime = deviceRecordTime;
    this.idLabel = idLabel;
    this.nickName = nickName;
    this.userId = userId;
  }
}
