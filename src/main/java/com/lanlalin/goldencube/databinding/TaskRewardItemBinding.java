/*
 * Declares one divider view and two independent bindable slots, a GoldenCubeTaskItemViewModel and
 * a TaskReward. Each slot has an abstract nullable setter that a concrete binding implements.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel;

public abstract class TaskRewardItemBinding extends ViewDataBinding {

    /**
     * Only dividerView is kept here; the root and the local field count go straight to
     * ViewDataBinding.
     */
    protected TaskRewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dividerView = dividerView;
    }

    @Bindable
    protected GoldenCubeTaskItemViewModel itemViewModel;

    public abstract void setViewModel(@Nullable com.lanlalin.goldencube.list.GoldenCubeTaskItemViewModel ItemViewModel);

    @Bindable
    protected TaskReward taskReward;

    public abstract void setTaskReward(@Nullable TaskReward TaskReward);

    @NonNull
    public final android.view.View dividerView;


}
