/*
 * Holds typed references to six views of a recharge item layout, including an avatar, name and
 * amount text and a progress bar, plus the bindable RechargeItemViewModel. setViewModel is
 * abstract, so a subclass implements the binding of the model to these views.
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

public abstract class RechargeFragmentBinding extends ViewDataBinding {

    @NonNull
    public final View loadingView;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final TextView amountText;

    @Bindable
    protected RechargeItemViewModel viewModel;

    /**
     * The view references are final and set once here, so every subclass method works on these
     * same instances for the binding's lifetime.
     */
    protected RechargeFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, View loadingView, AvatarLayout avatarLayout, ImageView avatarImage, TextView nameText, ProgressBar progressBar, TextView amountText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.loadingView = loadingView;
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.nameText = nameText;
        this.progressBar = progressBar;
        this.amountText = amountText;
    }

    public abstract void setViewModel(@Nullable RechargeItemViewModel viewModel);
}
