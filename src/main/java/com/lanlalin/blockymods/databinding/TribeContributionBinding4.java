/*
 * Abstract binding that holds twelve view references (two Buttons, two Guidelines, a ProgressBar,
 * four TextViews and three plain Views) and a @Bindable TribeContributionViewModel2 field.
 * Subclasses pass every view in through the constructor and implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribecontribution.TribeContributionViewModel2;

public abstract class TribeContributionBinding4 extends ViewDataBinding {

    @NonNull
    public final Button leftButton;

    @NonNull
    public final Button rightButton;

    /**
     * Guidelines only position other views in a ConstraintLayout and draw nothing themselves.
     */
    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView contentText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    /**
     * The three plain View fields are typed only as View, so widget-specific calls on them need a
     * cast.
     */
    @NonNull
    public final View bgView;

    @NonNull
    public final View topView;

    @NonNull
    public final View dividerView;

    @Bindable
    protected TribeContributionViewModel2 viewModel;
    /**
     * Parameter order must follow the field order; because four TextViews and three Views share
     * types, a swap compiles yet wires the wrong views.
     */
    protected TribeContributionBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                    Button leftButton,
                    Button rightButton,
                    Guideline startGuide,
                    Guideline endGuide,
                    ProgressBar progressBar,
                    TextView titleText,
                    TextView contentText,
                    TextView amountText,
                    TextView statusText,
                    View bgView,
                    View topView,
                    View dividerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.progressBar = progressBar;
        this.titleText = titleText;
        this.contentText = contentText;
        this.amountText = amountText;
        this.statusText = statusText;
        this.bgView = bgView;
        this.topView = topView;
        this.dividerView = dividerView;
    }
    /**
     * The annotation allows a null model, so implementations must cope with one.
     */
    public abstract void setViewModel(@Nullable TribeContributionViewModel2 viewModel);
}
