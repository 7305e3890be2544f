/*
 * Holds the six views of a recharge list item as public final fields together with the bindable
 * RechargeItemViewModel; a concrete subclass supplies setViewModel and the code that writes values
 * into these views.
 */
package com.lanlalin.halloween.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.halloween.view.template.fragment.recharge.RechargeItemViewModel;
import com.lanlalin.halloween.widget.CenterStrokeTextView;

public abstract class RechargeItemBinding extends ViewDataBinding {
    @NonNull
    public final View backgroundView;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final CenterStrokeTextView strokeText;
    @Bindable
    protected RechargeItemViewModel mViewModel;

    /**
     * The views arrive already located, and _localFieldCount sizes the observable slots that
     * ViewDataBinding tracks for the subclass.
     */
    protected RechargeItemBinding(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, AvatarLayout avatarLayout, ImageView iconImage, TextView nameText, ProgressBar progressBar, CenterStrokeTextView strokeText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.avatarLayout = avatarLayout;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.strokeText = strokeText;
    }

    public abstract void setViewModel(@Nullable RechargeItemViewModel viewModel);
}
