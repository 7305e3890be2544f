/*
 * Holds typed references to four buttons, a hint text and a divider view of a retrieve-password
 * layout, together with a @Bindable RetrievePasswordViewModel slot. An implementing class passes
 * those views in this constructor's parameter order and supplies setRetrievePasswordVM, which
 * stores the view model in retrievePasswordVM for its binding pass.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordViewModel;

public abstract class RetrievePasswordBindingBase2 extends ViewDataBinding {
  @NonNull
  public final Button btnFirst;

  @NonNull
  public final Button btnSecond;

  @NonNull
  public final Button btnThird;

  @NonNull
  public final Button btnFourth;

  @NonNull
  public final TextView tvHint;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so the implementing class can read it during its binding pass.
   */
  @Bindable
  protected RetrievePasswordViewModel retrievePasswordVM;

  protected RetrievePasswordBindingBase2(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFirst, Button btnSecond, Button btnThird, Button btnFourth, TextView tvHint,
      View viewDivider) {
    // _localFieldCount sets how many observable slots the implementing class may register.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFirst = btnFirst;
    this.btnSecond = btnSecond;
    this.btnThird = btnThird;
    this.btnFourth = btnFourth;
    this.tvHint = tvHint;
    this.viewDivider = viewDivider;
  }

  public abstract void setRetrievePasswordVM(@Nullable RetrievePasswordViewModel retrievePasswordViewModel);
}
