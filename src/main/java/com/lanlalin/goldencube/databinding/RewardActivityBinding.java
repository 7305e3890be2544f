/*
 * Declares the final view references and the bindable ChooseJerseyViewModel slot that a concrete
 * binding fills when it is built. Holders of this type read the views directly and pass the model
 * through setViewModel.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.view.activity.ChooseJerseyViewModel;

/**
 * Layout binding driven by a ChooseJerseyViewModel. The concrete subclass supplies seven views and
 * implements setViewModel.
 */
public abstract class RewardActivityBinding extends ViewDataBinding {

    /**
     * Each view is stored once in a final field. The local field count tells ViewDataBinding how
     * many observed objects the subclass tracks.
     */
    protected RewardActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View headerView, android.widget.FrameLayout contentLayout,
        android.widget.ImageView backgroundImage,
        com.lanlalin.common.widget.rv.datarv.DataRecyclerView itemList,
        android.widget.TextView titleText, android.widget.TextView subtitleText,
        android.view.View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = headerView;
        this.contentLayout = contentLayout;
        this.backgroundImage = backgroundImage;
        this.itemList = itemList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.footerView = footerView;
    }

    /**
     * Protected so the subclass setter can write it. It may hold null, because the setter accepts
     * null.
     */
    @Bindable
    protected ChooseJerseyViewModel viewModel;

    /**
     * Takes a nullable model; the subclass decides how it is stored and rebound.
     */
    public abstract void setViewModel(@Nullable ChooseJerseyViewModel viewModel);

    @NonNull
    public final android.view.View headerView;
    @NonNull
    public final android.widget.FrameLayout contentLayout;
    @NonNull
    public final android.widget.ImageView backgroundImage;
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView itemList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.view.View footerView;

}
