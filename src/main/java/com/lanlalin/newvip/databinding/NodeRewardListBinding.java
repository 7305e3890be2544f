/*
 * Declares the abstract binding base for the node reward list dialog layout. It holds twelve
 * non-null view references assigned once in the constructor, plus a bindable dialog variable. A
 * subclass implements setDialog to store the dialog and schedule rebinding, while getDialog
 * returns whatever was last stored.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.newvip.view.dialog.dressdraw.NodeRewardListDialog;

public abstract class NodeRewardListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final AppCompatImageView coinIcon;

  @NonNull
  public final AppCompatImageView giftIcon;

  @NonNull
  public final AppCompatImageView rewardIcon;

  @NonNull
  public final AppCompatTextView titleText;

  @NonNull
  public final AppCompatTextView countText;

  @NonNull
  public final AppCompatTextView confirmText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View middleDivider;

  @NonNull
  public final View bottomDivider;

  /**
   * Starts as null and is written by the subclass's setDialog; binding expressions read it when
   * rebinding.
   */
  @Bindable
  protected NodeRewardListDialog dialog;

  protected NodeRewardListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout headerLayout, ConstraintLayout contentLayout, AppCompatImageView closeIcon,
      AppCompatImageView coinIcon, AppCompatImageView giftIcon, AppCompatImageView rewardIcon,
      AppCompatTextView titleText, AppCompatTextView countText, AppCompatTextView confirmText,
      View topDivider, View middleDivider, View bottomDivider) {
    // The base class sizes its observed-field slots from _localFieldCount, and the views are
    // stored exactly as passed, without checks.
    super(_bindingComponent, _root, _localFieldCount);
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.closeIcon = closeIcon;
    this.coinIcon = coinIcon;
    this.giftIcon = giftIcon;
    this.rewardIcon = rewardIcon;
    this.titleText = titleText;
    this.countText = countText;
    this.confirmText = confirmText;
    this.topDivider = topDivider;
    this.middleDivider = middleDivider;
    this.bottomDivider = bottomDivider;
  }

  public abstract void setDialog(@Nullable NodeRewardListDialog dialog);

  /**
   * Returns the stored field directly, so the result is null when no dialog has been set.
   */
  @Nullable
  public NodeRewardListDialog getDialog() {
    return dialog;
  }
}
