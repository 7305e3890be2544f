/*
 * Holds the reward dialog layout's views as public fields, plus a bindable dialog reference whose
 * close command the implementing binding attaches to taps. The view references are fixed at
 * construction, and only the dialog can be swapped later through setDialog.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.redeem.view.dialog.SevenTaskRewardListDialog;

public abstract class DialogRewardBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView maskImage;
    @NonNull
    public final RecyclerView rewardList;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final View background;
    @Bindable
    protected SevenTaskRewardListDialog dialog;

    protected DialogRewardBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconImage, ImageView maskImage, RecyclerView rewardList, TextView titleText, View background) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconImage = iconImage;
        this.maskImage = maskImage;
        this.rewardList = rewardList;
        this.titleText = titleText;
        this.background = background;
    }

    /**
     * Implementations store the dialog and schedule a rebind. If null is passed, the next bind
     * gives the root click a null command.
     */
    public abstract void setDialog(@Nullable SevenTaskRewardListDialog dialog);
}
