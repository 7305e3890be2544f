/*
 * Gives typed, final access to fifteen views of a layout and holds a bindable
 * DiamondExchangeViewModel. A concrete subclass finds the views, hands them to the constructor in
 * a fixed order, and implements setViewModel. This class has no binding logic of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.diamondexchange.DiamondExchangeViewModel;

public abstract class DiamondExchangeBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final TextView textOne;
    @NonNull
    public final TextView textTwo;
    @NonNull
    public final TextView textThree;
    @NonNull
    public final TextView textFour;
    @NonNull
    public final TextView textFive;
    @NonNull
    public final TextView textSix;
    @NonNull
    public final TextView textSeven;
    @NonNull
    public final TextView textEight;
    @NonNull
    public final View dividerMiddle;
    @NonNull
    public final View dividerBottom;

    @Bindable
    protected DiamondExchangeViewModel mViewModel;

    /**
     * The view parameters bind by position. The eight TextViews share one type and the three plain
     * Views share another, so passing two of them in swapped order still compiles but points
     * fields at the wrong widgets.
     */
    protected DiamondExchangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                     Button actionButton, ConstraintLayout rootLayout, View dividerTop,
                                     ImageView iconLeft, ImageView iconRight, TextView textOne,
                                     TextView textTwo, TextView textThree, TextView textFour,
                                     TextView textFive, TextView textSix, TextView textSeven,
                                     TextView textEight, View dividerMiddle, View dividerBottom) {
        // The base class keeps the root view and reserves _localFieldCount slots for observables
        // it tracks during binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.rootLayout = rootLayout;
        this.dividerTop = dividerTop;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.textOne = textOne;
        this.textTwo = textTwo;
        this.textThree = textThree;
        this.textFour = textFour;
        this.textFive = textFive;
        this.textSix = textSix;
        this.textSeven = textSeven;
        this.textEight = textEight;
        this.dividerMiddle = dividerMiddle;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setViewModel(@Nullable DiamondExchangeViewModel viewModel);
}
