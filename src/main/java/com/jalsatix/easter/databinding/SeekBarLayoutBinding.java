/*
 * Holds the views of a seek-bar layout: five images, an IndicatorSeekBar inside an
 * IndicatorStayLayout, a title, left and right texts and two dividers. It also holds a bindable
 * EasterPurchaseDialog as its view model. Subclasses supply setViewModel, and getViewModel returns
 * whatever was last stored in the protected field.
 */
package com.jalsatix.easter.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.warkiz.widget.IndicatorSeekBar;
import com.warkiz.widget.IndicatorStayLayout;

public abstract class SeekBarLayoutBinding extends ViewDataBinding {

    @NonNull
    public final ImageView firstImage;
    @NonNull
    public final ImageView secondImage;
    @NonNull
    public final ImageView thirdImage;
    @NonNull
    public final ImageView fourthImage;
    @NonNull
    public final ImageView fifthImage;
    @NonNull
    public final IndicatorStayLayout indicatorLayout;
    @NonNull
    public final IndicatorSeekBar seekBar;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView leftText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final View leftDivider;
    @NonNull
    public final View rightDivider;

    /**
     * The bound variable is the dialog object itself rather than a separate view model class, so
     * anything bound through it comes from that dialog instance.
     */
    @Bindable
    protected com.jalsatix.easter.ui.EasterPurchaseDialog viewModel;

    /**
     * All twelve views are assigned once and must arrive in this order; many neighbouring
     * parameters share a type, so swapping two would still compile but wire the wrong view.
     */
    protected SeekBarLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView firstImage
        , ImageView secondImage
        , ImageView thirdImage
        , ImageView fourthImage
        , ImageView fifthImage
        , IndicatorStayLayout indicatorLayout
        , IndicatorSeekBar seekBar
        , TextView titleText
        , TextView leftText
        , TextView rightText
        , View leftDivider
        , View rightDivider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.thirdImage = thirdImage;
        this.fourthImage = fourthImage;
        this.fifthImage = fifthImage;
        this.indicatorLayout = indicatorLayout;
        this.seekBar = seekBar;
        this.titleText = titleText;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftDivider = leftDivider;
        this.rightDivider = rightDivider;
    }

    public abstract void setViewModel(@Nullable com.jalsatix.easter.ui.EasterPurchaseDialog viewModel);

    /**
     * Returns null until a subclass has stored a dialog.
     */
    @Nullable
    public com.jalsatix.easter.ui.EasterPurchaseDialog getViewModel() {
        return viewModel;
    }
}
