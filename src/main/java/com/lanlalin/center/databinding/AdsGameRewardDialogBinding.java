/*
 * Declares the abstract data-binding base for the ads game reward dialog layout. It holds non-null
 * references to a flash image, a reward row and the content container, plus the bindable dialog
 * variable. The concrete subclass does the view lookup and pushes the dialog's command into the
 * layout.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.AdsGameRewardDialog;

public abstract class AdsGameRewardDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView flashImage;

  @NonNull
  public final LinearLayout rewardLayout;

  @NonNull
  public final RelativeLayout contentLayout;

  @Bindable
  protected AdsGameRewardDialog mDialog;

  protected AdsGameRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView flashImage, LinearLayout rewardLayout, RelativeLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flashImage = flashImage;
    this.rewardLayout = rewardLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * AdsGameRewardDialogBindingImpl implements this by storing the dialog, raising dirty bit 0x1
   * and scheduling a rebind.
   */
  public abstract void setDialog(@Nullable AdsGameRewardDialog dialog);
}
