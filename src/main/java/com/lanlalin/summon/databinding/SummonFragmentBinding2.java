/*
 * Holds typed references to the seventeen views of the summon screen layout, among them four
 * Guidelines, two RecyclerViews and a CenterStrokeTextView, together with the SummonViewModel it
 * is bound to. The constructor only stores what a subclass passes in. Storing the view model and
 * pushing its values onto the views is left to the subclass's setViewModel, and getViewModel reads
 * back whatever that setter last stored.
 */
package com.lanlalin.summon.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.summon.view.SummonViewModel;
import com.lanlalin.summon.widget.CenterStrokeTextView;

public abstract class SummonFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline topGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final Guideline bottomGuideline;
    @NonNull
    public final ImageView peopleImage;
    @NonNull
    public final ImageView picImage;
    @NonNull
    public final ImageView arrowImage;
    @NonNull
    public final RecyclerView firstRecyclerView;
    @NonNull
    public final RecyclerView secondRecyclerView;
    @NonNull
    public final TextView countText;
    @NonNull
    public final TextView quantityText;
    @NonNull
    public final TextView rewardText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final CenterStrokeTextView strokeText;
    @NonNull
    public final View topView;
    @NonNull
    public final View bottomView;
    /**
     * Stays null until a subclass's setViewModel assigns it, and getViewModel returns that null as
     * is.
     */
    @Bindable
    protected SummonViewModel viewModel;

    protected SummonFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount, Guideline startGuideline,
        Guideline topGuideline, Guideline endGuideline, Guideline bottomGuideline, ImageView peopleImage,
        ImageView picImage, ImageView arrowImage, RecyclerView firstRecyclerView, RecyclerView secondRecyclerView,
        TextView countText, TextView quantityText, TextView rewardText, TextView titleText, TextView subtitleText,
        CenterStrokeTextView strokeText, View topView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.topGuideline = topGuideline;
        this.endGuideline = endGuideline;
        this.bottomGuideline = bottomGuideline;
        this.peopleImage = peopleImage;
        this.picImage = picImage;
        this.arrowImage = arrowImage;
        this.firstRecyclerView = firstRecyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.countText = countText;
        this.quantityText = quantityText;
        this.rewardText = rewardText;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.strokeText = strokeText;
        this.topView = topView;
        this.bottomView = bottomView;
    }

    /**
     * Returns the field directly, so the result reflects only what the subclass setter last wrote.
     */
    @Nullable
    public SummonViewModel getViewModel() {
        return viewModel;
    }

    /**
     * getViewModel sees a value only if the implementation assigns the viewModel field.
     */
    public abstract void setViewModel(@Nullable SummonViewModel viewModel);

}
