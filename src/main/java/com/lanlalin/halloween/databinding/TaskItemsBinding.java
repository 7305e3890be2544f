/*
 * Abstract binding that holds a bindable SevenDayTaskViewModel, with subclasses implementing
 * setTaskItem to store it and bind it to views.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanlalin.halloween.view.template.fragment.task.tasks.SevenDayTaskViewModel;

public abstract class TaskItemsBinding extends androidx.databinding.ViewDataBinding {

  @Bindable
  protected SevenDayTaskViewModel mTaskItem;

  /**
   * Passes the count of observable local fields through unchanged to ViewDataBinding.
   */
  protected TaskItemsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setTaskItem(@Nullable SevenDayTaskViewModel TaskItem);
}
