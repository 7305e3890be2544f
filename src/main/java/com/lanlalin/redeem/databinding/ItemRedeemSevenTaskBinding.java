/*
 * Declares the binding for one seven-task list item: a divider line, a task icon and a count text,
 * fixed at construction, plus two bindable values, the item's SevenTaskItemViewModel and its
 * TaskReward. No setters are declared here, so subclasses or same-package code assign the two
 * protected fields.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel;

public abstract class ItemRedeemSevenTaskBinding extends ViewDataBinding {
  @Bindable
  protected SevenTaskItemViewModel mTaskStageViewModel;

  @Bindable
  protected TaskReward mTaskReward;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView ivTaskIcon;

  @NonNull
  public final TextView tvTaskCount;

  protected ItemRedeemSevenTaskBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View viewLine, ImageView ivTaskIcon, TextView tvTaskCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.viewLine = viewLine;
    this.ivTaskIcon = ivTaskIcon;
    this.tvTaskCount = tvTaskCount;
  }
}
