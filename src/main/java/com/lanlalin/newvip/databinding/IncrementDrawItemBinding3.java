/*
 * Abstract binding base for a draw item layout that holds many view references. They include a
 * countdown timer, a content Group, eight IncrementDrawBinding4 item bindings, two
 * IncrementDrawItemBaseBinding panels, and assorted image, text and plain views. The constructor
 * only copies each argument into its public final field after base initialization. A subclass
 * supplies the arguments and implements setViewModel for the DrawViewModel.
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

public abstract class IncrementDrawItemBinding3 extends ViewDataBinding {
    @NonNull
    public final GCountDownTimer countDownTimer;
    @NonNull
    public final View backgroundView;
    /**
     * A ConstraintLayout Group applies visibility and elevation changes to all the views it
     * references at once.
     */
    @NonNull
    public final Group contentGroup;
    @NonNull
    public final ImageView iconView;
    /**
     * itemOne to itemEight are bindings of included layouts rather than views; reach their child
     * views through each binding's own fields.
     */
    @NonNull
    public final IncrementDrawBinding4 itemOne;
    @NonNull
    public final IncrementDrawBinding4 itemTwo;
    @NonNull
    public final IncrementDrawBinding4 itemThree;
    @NonNull
    public final IncrementDrawBinding4 itemFour;
    @NonNull
    public final IncrementDrawBinding4 itemFive;
    @NonNull
    public final IncrementDrawBinding4 itemSix;
    @NonNull
    public final IncrementDrawBinding4 itemSeven;
    @NonNull
    public final IncrementDrawBinding4 itemEight;
    /**
     * leftPanel and rightPanel are also nested bindings, of type IncrementDrawItemBaseBinding.
     */
    @NonNull
    public final IncrementDrawItemBaseBinding leftPanel;
    @NonNull
    public final IncrementDrawItemBaseBinding rightPanel;
    @NonNull
    public final View topLineView;
    @NonNull
    public final ImageView leftIconView;
    @NonNull
    public final ImageView rightIconView;
    @NonNull
    public final View bottomLineView;
    /**
     * This class writes to none of the text views from timeTextView to bonusText; they are public
     * final fields that any holder of the binding can reach.
     */
    @NonNull
    public final TextView timeTextView;
    @NonNull
    public final TextView nameTextView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView valueText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView dateText;
    @NonNull
    public final TextView rankText;
    @NonNull
    public final TextView bonusText;
    @NonNull
    public final View footerView;
    @NonNull
    public final View headerView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final ImageView badgeView;
    @NonNull
    public final View hintView;
    @NonNull
    public final View selectorView;
    @NonNull
    public final ImageView arrowView;

    /**
     * The model is declared here but never read or written in this class; a subclass's
     * setViewModel stores it.
     */
    @Bindable
    protected DrawViewModel viewModel;

    /**
     * Argument order must match what the subclass passes. Swapping two arguments of the same type,
     * such as two TextViews or two IncrementDrawBinding4 items, still compiles but attaches the
     * wrong view to a field.
     */
    protected IncrementDrawItemBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , GCountDownTimer countDownTimer
        , View backgroundView
        , Group contentGroup
        , ImageView iconView
        , IncrementDrawBinding4 itemOne
        , IncrementDrawBinding4 itemTwo
        , IncrementDrawBinding4 itemThree
        , IncrementDrawBinding4 itemFour
        , IncrementDrawBinding4 itemFive
        , IncrementDrawBinding4 itemSix
        , IncrementDrawBinding4 itemSeven
        , IncrementDrawBinding4 itemEight
        , IncrementDrawItemBaseBinding leftPanel
        , IncrementDrawItemBaseBinding rightPanel
        , View topLineView
        , ImageView leftIconView
        , ImageView rightIconView
        , View bottomLineView
        , TextView timeTextView
        , TextView nameTextView
        , TextView countText
        , TextView valueText
        , TextView descText
        , TextView tipText
        , TextView dateText
        , TextView rankText
        , TextView bonusText
        , View footerView
        , View headerView
        , View overlayView
        , ImageView badgeView
        , View hintView
        , View selectorView
        , ImageView arrowView
    ) {
        // The base constructor runs first with the root and the local field count, before any
        // field is set.
        super(_bindingComponent, _root, _localFieldCount);
        this.countDownTimer = countDownTimer;
        this.backgroundView = backgroundView;
        this.contentGroup = contentGroup;
        this.iconView = iconView;
        // The order of the constructor arguments alone decides which included layout each of the
        // eight item fields points to.
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.itemSeven = itemSeven;
        this.itemEight = itemEight;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.topLineView = topLineView;
        this.leftIconView = leftIconView;
        this.rightIconView = rightIconView;
        this.bottomLineView = bottomLineView;
        this.timeTextView = timeTextView;
        this.nameTextView = nameTextView;
        this.countText = countText;
        this.valueText = valueText;
        this.descText = descText;
        this.tipText = tipText;
        this.dateText = dateText;
        this.rankText = rankText;
        this.bonusText = bonusText;
        this.footerView = footerView;
        this.headerView = headerView;
        this.overlayView = overlayView;
        this.badgeView = badgeView;
        this.hintView = hintView;
        this.selectorView = selectorView;
        this.arrowView = arrowView;
    }
    /**
     * Abstract: each subclass decides how a new DrawViewModel is stored and when the views are
     * refreshed.
     */
    public abstract void setViewModel(@Nullable DrawViewModel viewModel);

}
