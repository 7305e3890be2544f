/*
 * Holds typed references to the reward item layout: a ConstraintLayout root, two images, a
 * CenterStrokeTextView and two text views. SummonRewardBinding supplies them, and since no
 * variable is declared, any content must be set on these views directly.
 */
package com.lanlalin.summon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.summon.widget.CenterStrokeTextView;

/**
 * The constructor only stores the six views its subclass passes in.
 */
public abstract class SummonRewardBaseBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final CenterStrokeTextView strokeText;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView rewardText;

    protected SummonRewardBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, ImageView firstImage, ImageView secondImage, CenterStrokeTextView strokeText,
        TextView countText, TextView rewardText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.strokeText = strokeText;
        this.countText = countText;
        this.rewardText = rewardText;
    }
}
