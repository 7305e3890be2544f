/*
 * Abstract data-binding base for a dialog bound to a GrowthFundViewModel. It holds two image
 * views, two text views and two plain views as public final fields, each set once by the
 * constructor. It declares setFund for a subclass to implement.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.fund.GrowthFundViewModel;

public abstract class FundDialogBinding extends ViewDataBinding {

    @Bindable
    protected GrowthFundViewModel fund;

    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * Stores the view references exactly as given and passes localFieldCount on to
     * ViewDataBinding; the like-typed image, text and view pairs are told apart only by parameter
     * position.
     */
    protected FundDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                ImageView leftImage,
                                ImageView rightImage,
                                TextView titleText,
                                TextView subtitleText,
                                View topDivider,
                                View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    public abstract void setFund(@Nullable GrowthFundViewModel fund);
}
