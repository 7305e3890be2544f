/*
 * Abstract binding base that holds six view references for a dialog layout, handed in once by a
 * subclass.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText editText;

  @NonNull
  public final TextView tvFirst;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvThird;

  @NonNull
  public final TextView tvFourth;

  @NonNull
  public final View divider;

  /**
   * The views arrive already looked up and are only stored; _localFieldCount goes to
   * ViewDataBinding as the number of observable slots.
   */
  protected DialogLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, TextView tvFirst, TextView tvSecond, TextView tvThird,
      TextView tvFourth, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.tvFirst = tvFirst;
    this.tvSecond = tvSecond;
    this.tvThird = tvThird;
    this.tvFourth = tvFourth;
    this.divider = divider;
  }
}
