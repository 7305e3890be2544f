/*
 * Declares the view references and bindable model fields for the game detail layout, leaving the
 * setters and the binding work to a subclass such as GameDetailBinding. The constructor receives
 * each view already resolved and keeps it in a final field. Callers can therefore reach the icon,
 * animation, divider, text views, info layout and the included bottom binding directly. viewModel
 * and fundModel are written by the subclass's implementations of the abstract setters.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.opensource.svgaplayer.SVGAImageView;
import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;
import com.lanlalin.gamedetail.view.fragment.detail.HomeGameDetailViewModel;

public abstract class FragmentGameDetailBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivGameIcon;

    @NonNull
    public final SVGAImageView svgaAnimation;

    @NonNull
    public final View dividerView;

    @NonNull
    public final GameDetailBindingBase bottomView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ConstraintLayout infoLayout;

    @Bindable
    protected HomeGameDetailViewModel viewModel;

    @Bindable
    protected GrowthFundViewModel fundModel;

    /**
     * _localFieldCount is handed to ViewDataBinding as the number of observable slots a subclass
     * may register with updateRegistration; GameDetailBinding passes 6.
     */
    protected FragmentGameDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivGameIcon, SVGAImageView svgaAnimation, View dividerView,
        GameDetailBindingBase bottomView, TextView titleText, TextView statusText,
        ConstraintLayout infoLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivGameIcon = ivGameIcon;
        this.svgaAnimation = svgaAnimation;
        this.dividerView = dividerView;
        this.bottomView = bottomView;
        this.titleText = titleText;
        this.statusText = statusText;
        this.infoLayout = infoLayout;
    }

    /**
     * Returns whatever setViewModel last stored, or null before any call.
     */
    @Nullable
    public HomeGameDetailViewModel getViewModel() {
        return viewModel;
    }

    public abstract void setViewModel(@Nullable HomeGameDetailViewModel viewModel);

    public abstract void setFundModel(@Nullable GrowthFundViewModel fundModel);

}
