/*
 * Stores the final view references that a subclass constructor hands over, in the constructor's
 * parameter order, together with a protected bindable view model. The base class reads none of
 * them and binds nothing. setViewModel is left to the subclass, which stores the model and fills
 * these views from it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribedetail.TribeDetailViewModel;
import com.lanlalin.center.view.widget.LabelsView;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

/**
 * A tribe's details: its picture and level, name, experience, labels, introduction and leaders.
 */
public abstract class TribeDetailBindingBase extends ViewDataBinding {
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final ImageView tribeLevelIcon;
    @NonNull
    public final ImageView headImage;
    @NonNull
    public final LabelsView labelsView;
    @NonNull
    public final TextView experienceValueText;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final TextView introductionTitle;
    @NonNull
    public final TextView tribeNameText;
    @NonNull
    public final View firstDivider;
    @NonNull
    public final View secondDivider;
    @NonNull
    public final View thirdDivider;
    @Bindable
    protected TribeDetailViewModel mViewModel;

    /**
     * The thirteen views arrive by position, so callers must keep the constructor's order.
     * Swapping two views of the same type, such as the two guidelines or any of the dividers,
     * would still compile but bind the wrong view.
     */
    protected TribeDetailBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
                                     DataRecyclerView recyclerView, Guideline startGuideline, Guideline endGuideline,
                                     ImageView tribeLevelIcon, ImageView headImage, LabelsView labelsView,
                                     TextView experienceValueText, TextView descriptionText, TextView introductionTitle,
                                     TextView tribeNameText, View firstDivider, View secondDivider, View thirdDivider) {
        // The binding component, the root and the observed field count go unchanged to
        // ViewDataBinding.
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.tribeLevelIcon = tribeLevelIcon;
        this.headImage = headImage;
        this.labelsView = labelsView;
        this.experienceValueText = experienceValueText;
        this.descriptionText = descriptionText;
        this.introductionTitle = introductionTitle;
        this.tribeNameText = tribeNameText;
        this.firstDivider = firstDivider;
        this.secondDivider = secondDivider;
        this.thirdDivider = thirdDivider;
    }

    /**
     * Accepts null, so an implementation has to handle an absent model.
     */
    public abstract void setViewModel(@Nullable TribeDetailViewModel viewModel);
}
