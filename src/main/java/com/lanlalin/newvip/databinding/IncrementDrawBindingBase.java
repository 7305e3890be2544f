/*
 * Holds the views of the increment-draw screen and the DrawViewModel bound to them, as an abstract
 * base that a concrete binding subclass fills in. The subclass passes every view and every
 * included item binding through the constructor, which stores each one in the final field of the
 * same name. setViewModel is left to that subclass, and getViewModel reads back whatever the
 * subclass stored in mViewModel.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.countdowntimer.view.GCountDownTimer;
import com.lanlalin.newvip.view.incrementdraw.DrawViewModel;

/**
 * Views of the increment-draw screen (activity_increment_draw) and its DrawViewModel; the
 * constructor takes them in the order IncrementDrawBinding6 passes them.
 */
public abstract class IncrementDrawBindingBase extends ViewDataBinding {
    /**
     * These fields are set only in the constructor and never reassigned, so each one holds the
     * same view for the binding's whole life.
     */
    @NonNull public final GCountDownTimer countDownTimer;
    @NonNull public final View leftPanel;
    @NonNull public final Group bonusGroup;
    @NonNull public final ImageView iconImage;
    /**
     * Eight of the item cells are IncrementDrawBinding4 included bindings and two (itemFive,
     * itemNine) are IncrementDrawItemBaseBinding ones; their own views are reached through these
     * bindings, not through this class.
     */
    @NonNull public final IncrementDrawBinding4 itemOne;
    @NonNull public final IncrementDrawBinding4 itemTwo;
    @NonNull public final IncrementDrawBinding4 itemThree;
    @NonNull public final IncrementDrawBinding4 itemFour;
    @NonNull public final IncrementDrawBinding4 itemTen;
    @NonNull public final IncrementDrawBinding4 itemSix;
    @NonNull public final IncrementDrawBinding4 itemSeven;
    @NonNull public final IncrementDrawBinding4 itemEight;
    @NonNull public final IncrementDrawItemBaseBinding itemFive;
    @NonNull public final IncrementDrawItemBaseBinding itemNine;
    @NonNull public final View ivCurrency1;
    @NonNull public final ImageView loadingView;
    @NonNull public final ImageView claimButton;
    @NonNull public final View collectButton;
    @NonNull public final TextView skipButton;
    @NonNull public final TextView skipBadge;
    @NonNull public final TextView rechargeButton;
    @NonNull public final TextView timeText;
    @NonNull public final TextView textView6;
    @NonNull public final TextView titleText;
    @NonNull public final TextView countText;
    @NonNull public final TextView descText;
    @NonNull public final TextView valueText;
    @NonNull public final View vTitle;
    @NonNull public final View view10;
    @NonNull public final View tipsGroup;
    @NonNull public final ImageView vipIcon;
    @NonNull public final View view7;
    @NonNull public final View dressPreviewButton;
    @NonNull public final ImageView imageView;

    @Bindable
    protected DrawViewModel mViewModel;

    /**
     * The view parameters are stored by position into the fields of the same name, so a subclass
     * must pass them in exactly this order; _localFieldCount goes to ViewDataBinding, which sizes
     * the slots for the observables the subclass registers later.
     */
    protected IncrementDrawBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
            GCountDownTimer countDownTimer, View leftPanel, Group bonusGroup, ImageView iconImage,
            IncrementDrawBinding4 itemOne, IncrementDrawBinding4 itemTwo, IncrementDrawBinding4 itemThree,
            IncrementDrawBinding4 itemFour, IncrementDrawBinding4 itemTen, IncrementDrawBinding4 itemSix,
            IncrementDrawBinding4 itemSeven, IncrementDrawBinding4 itemEight,
            IncrementDrawItemBaseBinding itemFive, IncrementDrawItemBaseBinding itemNine,
            View ivCurrency1, ImageView loadingView, ImageView claimButton, View collectButton,
            TextView skipButton, TextView skipBadge, TextView rechargeButton, TextView timeText,
            TextView textView6, TextView titleText, TextView countText, TextView descText,
            TextView valueText, View vTitle, View view10, View tipsGroup, ImageView vipIcon,
            View view7, View dressPreviewButton, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimer = countDownTimer;
        this.leftPanel = leftPanel;
        this.bonusGroup = bonusGroup;
        this.iconImage = iconImage;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemTen = itemTen;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.itemFive = itemFive;
        this.itemNine = itemNine;
        this.ivCurrency1 = ivCurrency1;
        this.loadingView = loadingView;
        this.claimButton = claimButton;
        this.collectButton = collectButton;
        this.skipButton = skipButton;
        this.skipBadge = skipBadge;
        this.rechargeButton = rechargeButton;
        this.timeText = timeText;
        this.textView6 = textView6;
        this.titleText = titleText;
        this.countText = countText;
        this.descText = descText;
        this.valueText = valueText;
        this.vTitle = vTitle;
        this.view10 = view10;
        this.tipsGroup = tipsGroup;
        this.vipIcon = vipIcon;
        this.view7 = view7;
        this.dressPreviewButton = dressPreviewButton;
        this.imageView = imageView;
    }

    public abstract void setViewModel(@Nullable DrawViewModel viewModel);

    @Nullable
    public DrawViewModel getViewModel() {
        // Returns the model the subclass last stored, or null before any has been set.
        return mViewModel;
    }
}
