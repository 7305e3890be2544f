/*
 * Declares the base binding for a wish page layout, holding final references to 19 views handed in
 * by a subclass plus a bindable WishViewModel slot. The constructor passes the binding component,
 * root view and observed-field count to ViewDataBinding, then stores each view as given.
 * setViewModel is left abstract for a subclass to implement.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.halloween.view.template.fragment.wish.WishViewModel;

public abstract class WishFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View topDivider;

    @NonNull
    public final View tabBackgroundOne;

    @NonNull
    public final View tabBackgroundTwo;

    @NonNull
    public final View pageBackground;

    @NonNull
    public final View tabRadioGroup;

    @NonNull
    public final View bottomDivider;

    @NonNull
    public final ImageView arrowLeft;

    @NonNull
    public final ImageView arrowRight;

    @NonNull
    public final ImageView imageTabBadge;

    @NonNull
    public final Guideline midGuideline;

    @NonNull
    public final TextView textLabelOne;

    @NonNull
    public final TextView textLabelTwo;

    @NonNull
    public final TextView textCountOne;

    @NonNull
    public final TextView textCountTwo;

    @NonNull
    public final TextView textRewardOne;

    @NonNull
    public final TextView textRewardTwo;

    @NonNull
    public final TextView textStatusOne;

    @NonNull
    public final TextView textStatusTwo;

    @NonNull
    public final TextView textActionLabel;

    @Bindable
    protected WishViewModel mViewModel;

    /**
     * vi is the number of observable local fields ViewDataBinding tracks for this layout. The view
     * arguments come in the same order as the fields and are stored unchanged.
     */
    protected WishFragmentBinding(Object o, View v, int vi, View topDivider, View tabBackgroundOne, View tabBackgroundTwo, View pageBackground, View tabRadioGroup, View bottomDivider, ImageView arrowLeft, ImageView arrowRight, ImageView imageTabBadge, Guideline midGuideline, TextView textLabelOne, TextView textLabelTwo, TextView textCountOne, TextView textCountTwo, TextView textRewardOne, TextView textRewardTwo, TextView textStatusOne, TextView textStatusTwo, TextView textActionLabel) {
        super(o, v, vi);
        this.topDivider = topDivider;
        this.tabBackgroundOne = tabBackgroundOne;
        this.tabBackgroundTwo = tabBackgroundTwo;
        this.pageBackground = pageBackground;
        this.tabRadioGroup = tabRadioGroup;
        this.bottomDivider = bottomDivider;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.imageTabBadge = imageTabBadge;
        this.midGuideline = midGuideline;
        this.textLabelOne = textLabelOne;
        this.textLabelTwo = textLabelTwo;
        this.textCountOne = textCountOne;
        this.textCountTwo = textCountTwo;
        this.textRewardOne = textRewardOne;
        this.textRewardTwo = textRewardTwo;
        this.textStatusOne = textStatusOne;
        this.textStatusTwo = textStatusTwo;
        this.textActionLabel = textActionLabel;
    }

    public abstract void setViewModel(@Nullable WishViewModel viewModel);
}
