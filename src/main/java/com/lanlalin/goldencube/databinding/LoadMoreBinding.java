/*
 * Declares the abstract binding base for a layout that holds three included task-reward item
 * bindings, a progress bar, loading and empty texts, and two dividers. The layout is tied to a
 * GoldenCubeTaskItemViewModel kept in item. The constructor only stores view references that a
 * subclass has already resolved. This class declares no setter for item.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel;

public abstract class LoadMoreBinding extends ViewDataBinding {
  /**
   * Each of the three included rows is a separate TaskRewardItemBinding, so its own variables,
   * such as view model and reward, are set on that binding.
   */
  @NonNull
  public final TaskRewardItemBinding firstItem;

  @NonNull
  public final TaskRewardItemBinding secondItem;

  @NonNull
  public final TaskRewardItemBinding thirdItem;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final View topDivider;

  @NonNull
  public final View bottomDivider;

  @Bindable
  protected GoldenCubeTaskItemViewModel item;

  protected LoadMoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TaskRewardItemBinding firstItem, TaskRewardItemBinding secondItem,
      TaskRewardItemBinding thirdItem, ProgressBar progressBar, TextView loadingText,
      TextView emptyText, View topDivider, View bottomDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstItem = firstItem;
    this.secondItem = secondItem;
    this.thirdItem = thirdItem;
    this.progressBar = progressBar;
    this.loadingText = loadingText;
    this.emptyText = emptyText;
    this.topDivider = topDivider;
    this.bottomDivider = bottomDivider;
  }
}
