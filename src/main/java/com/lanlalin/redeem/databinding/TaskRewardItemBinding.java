/*
 * Base for a task reward item layout, exposing the action view and two bindable inputs, a
 * TaskItemViewModel and a TaskReward, whose abstract setters TaskRewardItemBindingImpl implements.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.redeem.view.task.TaskItemViewModel;

public abstract class TaskRewardItemBinding extends ViewDataBinding {
  @NonNull
  public final View actionView;

  @Bindable
  protected TaskItemViewModel taskModel;

  @Bindable
  protected TaskReward reward;

  /**
   * Stores the action view after the base binding has received the root and its observable slot
   * count.
   */
  protected TaskRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View actionView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.actionView = actionView;
  }

  public abstract void setReward(@Nullable TaskReward reward);

  public abstract void setTaskModel(@Nullable TaskItemViewModel taskModel);
}
