/*
 * Declares the views of dialog_christmas_result that a concrete binding fills and ties to a
 * ChristmasLevelDialog. ChristmasLevelDialog inflates the layout with DataBindingUtil, receives an
 * instance of this type, and passes itself to setViewModel before showing the root. The concrete
 * subclass reaches the dialog through mViewModel. Every view field is final and assigned once in
 * the constructor.
 */
package com.lanlalin.indiegame.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.indiegame.campaign.ui.dialog.ChristmasLevelDialog;

/**
 * Binding of dialog_christmas_result (ChristmasResultBinding): the Christmas level result, with
 * its animated pictures, level progress and texts.
 */
public abstract class ChristmasResultBindingBase extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout mainLayout;
    @NonNull
    public final ConstraintLayout giftTotalLayout;
    @NonNull
    public final ConstraintLayout detailLayout;
    @NonNull
    public final ImageView flashImage;
    @NonNull
    public final ImageView giftImage;
    @NonNull
    public final ImageView flashCircleImage;
    @NonNull
    public final ImageView snowImage;
    @NonNull
    public final ImageView lightImage;
    @NonNull
    public final ImageView levelImage;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final TextView subtitleText;

    /**
     * The dialog this binding draws from; the same object is both the view model and the dialog
     * that shows the root.
     */
    protected ChristmasLevelDialog mViewModel;

    /**
     * Each view is stored as given; localFieldCount is the number of observable fields
     * ViewDataBinding lets the subclass track.
     */
    protected ChristmasResultBindingBase(Object bindingComponent, View root, int localFieldCount, ConstraintLayout mainLayout,
                                         ConstraintLayout giftTotalLayout, ConstraintLayout detailLayout, ImageView flashImage,
                                         ImageView giftImage, ImageView flashCircleImage, ImageView snowImage,
                                         ImageView lightImage, ImageView levelImage, ProgressBar progressBar, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.mainLayout = mainLayout;
        this.giftTotalLayout = giftTotalLayout;
        this.detailLayout = detailLayout;
        this.flashImage = flashImage;
        this.giftImage = giftImage;
        this.flashCircleImage = flashCircleImage;
        this.snowImage = snowImage;
        this.lightImage = lightImage;
        this.levelImage = levelImage;
        this.progressBar = progressBar;
        this.subtitleText = subtitleText;
    }

    /**
     * ChristmasLevelDialog's constructor calls this right after inflating and before
     * setContentView.
     */
    public abstract void setViewModel(@Nullable ChristmasLevelDialog viewModel);
}
