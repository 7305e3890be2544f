/*
 * Holds eight views (two Buttons, an EditText, two ImageViews, a LinearLayout and two TextViews)
 * plus the @Bindable model, which subclasses store through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanlalin.blockymods.view.dialog.TribeContributionDialog;

public abstract class InputDialogBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final Button confirmButton;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final EditText countInput;
    @NonNull
    public final ImageView addButton;
    @NonNull
    public final ImageView reduceButton;
    @NonNull
    public final LinearLayout fullButton;
    @NonNull
    public final TextView limitText;
    @NonNull
    public final TextView countText;

    /**
     * The bound object has type TribeContributionDialog, so layout expressions read their values
     * from that type.
     */
    @Bindable
    protected TribeContributionDialog viewModel;

    /**
     * Parameter names differ from the fields they fill: inputText goes to countInput, leftIcon to
     * addButton, rightIcon to reduceButton, contentLayout to fullButton, titleText to limitText
     * and contentText to countText. Assignment is by position, so subclasses must pass views in
     * this order.
     */
    protected InputDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, Button confirmButton, Button cancelButton, EditText inputText, ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, TextView titleText, TextView contentText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.countInput = inputText;
        this.addButton = leftIcon;
        this.reduceButton = rightIcon;
        this.fullButton = contentLayout;
        this.limitText = titleText;
        this.countText = contentText;
    }

    public abstract void setViewModel(@Nullable TribeContributionDialog viewModel);

}
