/*
 * Holds the views of one activity row together with that row's ActivityItemViewModel: a divider, a
 * round avatar, a status image, a countdown view and a title. Callers reach each view through a
 * final field instead of looking it up by id.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.activity.ActivityItemViewModel;
import com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView;
import com.lanlalin.common.widget.RoundImageView;

public abstract class ActivityItemBinding extends ViewDataBinding {

    @NonNull
    public final View divider;
    @NonNull
    public final RoundImageView avatarImage;
    @NonNull
    public final ImageView statusImage;
    @NonNull
    public final ListItemCountDownView countDownView;
    @NonNull
    public final TextView titleText;

    /**
     * This field is bindable, but no setter is declared here, so a subclass decides how it is
     * assigned.
     */
    @Bindable
    protected ActivityItemViewModel mViewModel;

    /**
     * The base class takes the binding component, the root and the count of observed local fields.
     * The views are then stored once, in argument order.
     */
    protected ActivityItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View divider, RoundImageView avatarImage, ImageView statusImage, ListItemCountDownView countDownView, TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.avatarImage = avatarImage;
        this.statusImage = statusImage;
        this.countDownView = countDownView;
        this.titleText = titleText;
    }
}
