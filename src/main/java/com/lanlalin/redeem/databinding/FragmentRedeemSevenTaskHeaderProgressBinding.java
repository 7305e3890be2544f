/*
 * Declares the binding for the seven-task header progress layout. It holds seven box image views,
 * three progress bars, a progress text and a title, all set once in the constructor, plus the
 * bound SevenTaskHeaderViewModel. A concrete subclass fills these fields from the inflated layout
 * and implements setTaskViewModel. The seven-task screen binding calls that setter whenever its
 * stage data is rebound.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.redeem.view.seventask.SevenTaskHeaderViewModel;

public abstract class FragmentRedeemSevenTaskHeaderProgressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBox1;

  @NonNull
  public final ImageView ivBox2;

  @NonNull
  public final ImageView ivBox3;

  @NonNull
  public final ImageView ivBox4;

  @NonNull
  public final ImageView ivBox5;

  @NonNull
  public final ImageView ivBox6;

  @NonNull
  public final ImageView ivBox7;

  @NonNull
  public final ConstraintLayout layoutProgress;

  @NonNull
  public final ProgressBar progressBar1;

  @NonNull
  public final ProgressBar progressBar2;

  @NonNull
  public final ProgressBar progressBar3;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvTitle;

  /**
   * Bindable slot for the current header view model, readable by subclasses.
   */
  @Bindable
  protected SevenTaskHeaderViewModel mTaskViewModel;

  protected FragmentRedeemSevenTaskHeaderProgressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBox1, ImageView ivBox2, ImageView ivBox3, ImageView ivBox4,
      ImageView ivBox5, ImageView ivBox6, ImageView ivBox7, ConstraintLayout layoutProgress,
      ProgressBar progressBar1, ProgressBar progressBar2, ProgressBar progressBar3,
      TextView tvProgress, TextView tvTitle) {
    // _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
    // uses.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBox1 = ivBox1;
    this.ivBox2 = ivBox2;
    this.ivBox3 = ivBox3;
    this.ivBox4 = ivBox4;
    this.ivBox5 = ivBox5;
    this.ivBox6 = ivBox6;
    this.ivBox7 = ivBox7;
    this.layoutProgress = layoutProgress;
    this.progressBar1 = progressBar1;
    this.progressBar2 = progressBar2;
    this.progressBar3 = progressBar3;
    this.tvProgress = tvProgress;
    this.tvTitle = tvTitle;
  }

  /**
   * Null is allowed; the parent screen passes null when its view model, its stage field or that
   * field's value is absent.
   */
  public abstract void setTaskViewModel(@Nullable SevenTaskHeaderViewModel taskViewModel);
}
