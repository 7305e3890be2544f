/*
 * Declares typed references to the views of a recharge screen layout, including a product
 * DataRecyclerView, and a bindable RechargeViewModel3 slot. A concrete subclass passes every view
 * into the constructor and must implement setViewModel.
 */
package com.lanlalin.googlepay.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.googlepay.view.fragment.recharge.RechargeViewModel3;

public abstract class RechargeFragmentBinding2 extends ViewDataBinding {
    @NonNull
    public final ImageView backIcon;

    @NonNull
    public final TextView balanceText;

    @NonNull
    public final ImageView closeIcon;

    @NonNull
    public final TextView emptyText;

    @NonNull
    public final Guideline guideline;

    @NonNull
    public final TextView footerText;

    @NonNull
    public final ImageView helpIcon;

    @NonNull
    public final EditText inputText;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView noticeText;

    @NonNull
    public final DataRecyclerView productList;

    @NonNull
    public final ImageView refreshIcon;

    @NonNull
    public final TextView rewardText;

    /**
     * This field is public, so code holding the binding can reach the ConstraintLayout directly.
     */
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final ImageView shareIcon;

    @NonNull
    public final NestedScrollView scrollView;

    @NonNull
    public final TextView tipText;

    @NonNull
    public final TextView titleText;

    /**
     * Nothing in this class assigns it. It is protected, so only subclasses and this package can
     * read it.
     */
    @Bindable
    protected RechargeViewModel3 viewModel;

    /**
     * The parameter order (balance text and root layout first, then the edit text, the guideline
     * and the image views) differs from the field order. Many arguments share a type, so a
     * misordered call still compiles but stores views in the wrong fields.
     */
    protected RechargeFragmentBinding2(Object _bindingComponent, View _root, int _localFieldCount,
        TextView balanceText, ConstraintLayout rootLayout, EditText inputText, Guideline guideline,
        ImageView backIcon, ImageView closeIcon, ImageView helpIcon, ImageView refreshIcon,
        ImageView shareIcon, NestedScrollView scrollView, DataRecyclerView productList,
        TextView emptyText, TextView footerText, TextView levelText, TextView noticeText,
        TextView rewardText, TextView tipText, TextView titleText) {
        // localFieldCount goes to ViewDataBinding as the number of observable slots a subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.backIcon = backIcon;
        this.balanceText = balanceText;
        this.closeIcon = closeIcon;
        this.emptyText = emptyText;
        this.guideline = guideline;
        this.footerText = footerText;
        this.helpIcon = helpIcon;
        this.inputText = inputText;
        this.levelText = levelText;
        this.noticeText = noticeText;
        this.productList = productList;
        this.refreshIcon = refreshIcon;
        this.rewardText = rewardText;
        this.rootLayout = rootLayout;
        this.shareIcon = shareIcon;
        this.scrollView = scrollView;
        this.tipText = tipText;
        this.titleText = titleText;
    }

    /**
     * Abstract and takes a nullable argument, so each concrete binding decides how the model is
     * stored and how the views refresh.
     */
    public abstract void setViewModel(
        @Nullable RechargeViewModel3 viewModel);
}
