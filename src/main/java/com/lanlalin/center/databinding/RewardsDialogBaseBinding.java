/*
 * Holds the views of the rewards dialog layout and the dialog object bound to them, leaving the
 * binding logic to a subclass. The subclass constructor resolves every view first and passes them
 * in, so each public field is set once and stays final. The rewards field starts null, and only
 * the subclass's setRewards changes it.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog_acquisition_list: the rotating flash behind the received rewards, their list and
 * the confirm and close buttons. The subclass binds the AcquisitionDialog.
 */
public abstract class RewardsDialogBaseBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivFlash;
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView confirmButton;
    @NonNull
    public final android.widget.ImageView closeIcon;
    @Bindable
    protected com.lanlalin.center.view.dialog.rewards.AcquisitionDialog rewards;

    protected RewardsDialogBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivFlash
        , com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView
        , android.widget.TextView titleText
        , android.widget.TextView confirmButton
        , android.widget.ImageView closeIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivFlash = ivFlash;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.confirmButton = confirmButton;
        this.closeIcon = closeIcon;
    }

    public abstract void setRewards(@Nullable com.lanlalin.center.view.dialog.rewards.AcquisitionDialog rewards);

    @Nullable
    public com.lanlalin.center.view.dialog.rewards.AcquisitionDialog getRewards() {
        return rewards;
    }
}
