/*
 * Abstract binding that holds seven views of a dialog layout and a bindable
 * ScrapRewardReceiveDialog. A subclass passes the views in through the constructor and implements
 * the declared setter.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.dialog.ScrapRewardReceiveDialog;

public abstract class ActionDialogBinding extends ViewDataBinding {
    /**
     * Protected so that a subclass can read or assign it. It stays null until something assigns
     * it.
     */
    @Bindable
    protected ScrapRewardReceiveDialog viewModel;
    @NonNull
    public final View backgroundView;
    @NonNull
    public final View overlayView;
    @NonNull
    public final View dividerView;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView messageText;

    /**
     * The first three arguments go straight to ViewDataBinding. The views are only stored, in the
     * order given, so a subclass must pass them in exactly this parameter order.
     */
    protected ActionDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View backgroundView, View overlayView, View dividerView, ImageView leftIcon,
        ImageView rightIcon, TextView titleText, TextView messageText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.overlayView = overlayView;
        this.dividerView = dividerView;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.titleText = titleText;
        this.messageText = messageText;
    }

    /**
     * Null is allowed by the annotation. What happens to the views then is up to the implementing
     * subclass.
     */
    public abstract void setDialogViewModel(@Nullable ScrapRewardReceiveDialog dialogViewModel);

}
