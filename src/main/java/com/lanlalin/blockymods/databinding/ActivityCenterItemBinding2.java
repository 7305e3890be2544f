/*
 * Holds the views of one activity center list item, namely a card with an icon, a countdown view,
 * title and time texts and a divider, together with the item view model that a concrete subclass
 * binds through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;

public abstract class ActivityCenterItemBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final androidx.cardview.widget.CardView cardView;
    @NonNull
    public final android.widget.ImageView iconImage;
    @NonNull
    public final com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView countDownView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.view.View divider;

    // variables
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterItemViewModel activityItem;

    /**
     * The countdown view arrives as _countDownView; every argument is assigned unchanged to the
     * field of the same role, in constructor parameter order.
     */
    protected ActivityCenterItemBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView iconImage, ListItemCountDownView _countDownView, TextView titleText, TextView timeText, View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.iconImage = iconImage;
        this.countDownView = _countDownView;
        this.titleText = titleText;
        this.timeText = timeText;
        this.divider = divider;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable com.lanlalin.blockymods.view.fragment.activitycenter.ActivityCenterItemViewModel viewModel);
}
