/*
 * Abstract binding for a reward cell: it holds the icon and background views and declares setters
 * for a SevenTaskItemViewModel and a TaskReward. A subclass supplies the setters and decides how
 * the two values reach the views.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.entity.TaskReward;
import com.lanlalin.redeem.view.seventask.SevenTaskItemViewModel;

public abstract class RewardItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView rewardIcon;
    @NonNull
    public final View backgroundView;
    /**
     * Both fields are read by the subclass when it rebinds, and only change through the abstract
     * setters.
     */
    @Bindable
    protected SevenTaskItemViewModel mViewModel;
    @Bindable
    protected TaskReward mReward;

    protected RewardItemBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView rewardIcon, View backgroundView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rewardIcon = rewardIcon;
        this.backgroundView = backgroundView;
    }

    public abstract void setViewModel(@Nullable SevenTaskItemViewModel viewModel);

    public abstract void setReward(@Nullable TaskReward reward);
}
