/*
 * Base binding for a tribe overview layout: start and end guidelines, a tribe icon, two images,
 * four texts, five DrawableCenterTextView buttons and a divider, plus a TribeOverview variable set
 * through setOverviewViewModel in a subclass. The constructor only stores these fifteen views, and
 * this class holds no binding logic of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeOverview;
import com.lanlalin.center.view.widget.DrawableCenterTextView;

public abstract class TribeOverviewBinding extends ViewDataBinding {

    @NonNull
    public final androidx.constraintlayout.widget.Guideline startGuideline;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline endGuideline;
    @NonNull
    public final androidx.appcompat.widget.AppCompatImageView tribeIcon;
    @NonNull
    public final android.widget.ImageView ivFirst;
    @NonNull
    public final android.widget.ImageView ivSecond;
    @NonNull
    public final DrawableCenterTextView btnFirst;
    @NonNull
    public final android.widget.TextView tvFirst;
    @NonNull
    public final android.widget.TextView tvSecond;
    @NonNull
    public final android.widget.TextView tvThird;
    @NonNull
    public final android.widget.TextView tvFourth;
    @NonNull
    public final DrawableCenterTextView btnSecond;
    @NonNull
    public final DrawableCenterTextView btnThird;
    @NonNull
    public final DrawableCenterTextView btnFourth;
    @NonNull
    public final DrawableCenterTextView btnFifth;
    @NonNull
    public final View divider;
    /**
     * Protected so the implementing subclass can keep the overview it receives and read it while
     * binding.
     */
    @Bindable
    protected TribeOverview overviewViewModel;

    /**
     * The parameter order does not follow the naming: btnFirst comes before the four texts, while
     * btnSecond to btnFifth follow them. Call sites must keep exactly this order because many
     * parameters share a type. For example, passing tvSecond where tvFirst is expected compiles
     * but swaps the two fields.
     */
    protected TribeOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.constraintlayout.widget.Guideline startGuideline
            , androidx.constraintlayout.widget.Guideline endGuideline
            , androidx.appcompat.widget.AppCompatImageView tribeIcon
            , android.widget.ImageView ivFirst
            , android.widget.ImageView ivSecond
            , DrawableCenterTextView btnFirst
            , android.widget.TextView tvFirst
            , android.widget.TextView tvSecond
            , android.widget.TextView tvThird
            , android.widget.TextView tvFourth
            , DrawableCenterTextView btnSecond
            , DrawableCenterTextView btnThird
            , DrawableCenterTextView btnFourth
            , DrawableCenterTextView btnFifth
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.tribeIcon = tribeIcon;
        this.ivFirst = ivFirst;
        this.ivSecond = ivSecond;
        this.btnFirst = btnFirst;
        this.tvFirst = tvFirst;
        this.tvSecond = tvSecond;
        this.tvThird = tvThird;
        this.tvFourth = tvFourth;
        this.btnSecond = btnSecond;
        this.btnThird = btnThird;
        this.btnFourth = btnFourth;
        this.btnFifth = btnFifth;
        this.divider = divider;
    }

    /**
     * The sole abstract method; null is permitted by the annotation.
     */
    public abstract void setOverviewViewModel(@Nullable TribeOverview overviewViewModel);

}
