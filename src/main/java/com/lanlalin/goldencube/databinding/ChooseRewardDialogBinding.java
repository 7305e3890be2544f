/*
 * Declares the typed view references and the bindable ChooseRewardViewModel slot for a dialog
 * layout. A concrete subclass passes the inflated views to the constructor and implements
 * setViewModel.
 */
package com.lanlalin.goldencube.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.goldencube.dialog.choosereward.ChooseRewardViewModel;

public abstract class ChooseRewardDialogBinding extends ViewDataBinding {

    /**
     * Hands the binding component, root view and count of observed local fields to
     * ViewDataBinding. It then stores each view in a final field, so every view reference stays
     * fixed for the life of the binding.
     */
    protected ChooseRewardDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        android.view.View emptyView, android.widget.ImageView iconImage,
        com.lanlalin.common.widget.rv.datarv.DataRecyclerView rewardList,
        android.widget.TextView titleText, android.widget.TextView subtitleText,
        android.widget.TextView confirmText, android.view.View bottomDivider,
        android.view.View topDivider, android.view.View cardBackground,
        android.view.View footerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.emptyView = emptyView;
        this.iconImage = iconImage;
        this.rewardList = rewardList;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.confirmText = confirmText;
        this.bottomDivider = bottomDivider;
        this.topDivider = topDivider;
        this.cardBackground = cardBackground;
        this.footerView = footerView;
    }

    /**
     * Written through the abstract setViewModel below. It may hold null, because that setter
     * accepts null.
     */
    @Bindable
    protected ChooseRewardViewModel viewModel;

    public abstract void setViewModel(@Nullable ChooseRewardViewModel viewModel);

    @NonNull
    public final android.view.View emptyView;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView rewardList;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView confirmText;
    @NonNull
    public final android.view.View bottomDivider;
    @NonNull
    public final android.view.View topDivider;
    @NonNull
    public final android.view.View cardBackground;
    @NonNull
    public final android.view.View footerView;

}
