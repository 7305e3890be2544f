/*
 * Abstract base for the reward item binding: it keeps the item image, a StrokeTextView for the
 * quantity and a badge view, plus the bindable RewardItemViewModel2 that RewardItemBinding stores
 * and reads.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.rewards.RewardItemViewModel2;
import com.lanlalin.center.view.widget.StrokeTextView;

public abstract class RewardsBaseBinding extends ViewDataBinding {

    @NonNull
    public final View badgeView;
    @NonNull
    public final ImageView itemImage;
    @NonNull
    public final StrokeTextView quantityText;

    @Bindable
    protected RewardItemViewModel2 viewModel;

    protected RewardsBaseBinding(Object bindingComponent, View root, int localFieldCount
            , ImageView itemImage, StrokeTextView quantityText, View badgeView) {
        super(bindingComponent, root, localFieldCount);
        this.itemImage = itemImage;
        this.quantityText = quantityText;
        this.badgeView = badgeView;
    }
}
