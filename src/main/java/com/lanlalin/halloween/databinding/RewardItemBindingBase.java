/*
 * Base binding for the reward item layout: holds the badge image, reward image and name text
 * views, plus the bindable view model that the subclass reads and sets.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.dialog.rewards.RewardViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public abstract class RewardItemBindingBase extends ViewDataBinding {
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final ImageView rewardImage;
    @NonNull
    public final CenterStrokeTextView rewardName;

    @Bindable
    protected RewardViewModel viewModel;

    /**
     * _localFieldCount is passed to ViewDataBinding as the number of observable slots the subclass
     * registers.
     */
    protected RewardItemBindingBase(Object _bindingComponent, View _root, int _localFieldCount, ImageView badgeImage, ImageView rewardImage, CenterStrokeTextView rewardName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.badgeImage = badgeImage;
        this.rewardImage = rewardImage;
        this.rewardName = rewardName;
    }
}
