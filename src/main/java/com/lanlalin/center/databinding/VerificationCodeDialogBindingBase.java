/*
 * Abstract data-binding base for the verification dialog that holds twelve view references and a
 * bindable AppealDialog; VerificationCodeDialogBinding supplies the views from its mapped array
 * and implements the setter that stores the dialog and triggers a rebind.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.verificationcode.AppealDialog;
import com.lanlalin.center.view.widget.edittext.BMEditText;

public abstract class VerificationCodeDialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView appealButton;
    @NonNull
    public final BMEditText accountEditText;
    @NonNull
    public final BMEditText passwordEditText;
    @NonNull
    public final BMEditText codeEditText;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView loadingIcon;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView emailText;
    @NonNull
    public final TextView accountText;
    @NonNull
    public final TextView descText;
    @NonNull
    public final View mainView;
    /**
     * Written by setVerificationData in the subclass and read there during executeBindings.
     */
    @Bindable
    protected AppealDialog data;

    /**
     * Forwards the binding component, root and observable slot count to ViewDataBinding, then
     * keeps each supplied view in its final field; the subclass passes its mapped array entries in
     * this parameter order.
     */
    protected VerificationCodeDialogBindingBase(Object _bindingComponent, View _root, int _localFieldCount, TextView appealButton, BMEditText accountEditText, BMEditText passwordEditText, BMEditText codeEditText, ImageView closeButton, ImageView loadingIcon, TextView titleText, TextView tipText, TextView emailText, TextView accountText, TextView descText, View mainView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.appealButton = appealButton;
        this.accountEditText = accountEditText;
        this.passwordEditText = passwordEditText;
        this.codeEditText = codeEditText;
        this.closeButton = closeButton;
        this.loadingIcon = loadingIcon;
        this.titleText = titleText;
        this.tipText = tipText;
        this.emailText = emailText;
        this.accountText = accountText;
        this.descText = descText;
        this.mainView = mainView;
    }

    /**
     * The subclass implements this by storing the dialog in data, setting its dirty bit and
     * requesting a rebind; null is accepted.
     */
    public abstract void setVerificationData(@Nullable AppealDialog data);
}
