/*
 * Holds typed references to the views of a change-password dialog: a title, code and password
 * inputs with their layouts, a clear icon, and confirm and send-code text views. Callers reach
 * these through fields instead of looking views up by id. Subclasses pass the views in through the
 * protected constructor and implement setViewModel, which receives the dialog object held in the
 * bindable field.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class ChangePasswordDialogBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText codeEdit;
    @NonNull
    public final android.widget.ImageView clearIcon;
    @NonNull
    public final com.google.android.material.textfield.TextInputEditText passwordEdit;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout codeLayout;
    @NonNull
    public final com.google.android.material.textfield.TextInputLayout passwordLayout;
    @NonNull
    public final android.widget.TextView confirmView;
    @NonNull
    public final android.widget.TextView sendCodeView;
    @Bindable
    protected com.lanlalin.center.view.dialog.verificationcode.ChangePasswordDialog changePasswordDialog;

    protected ChangePasswordDialogBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView titleView
        , com.google.android.material.textfield.TextInputEditText codeEdit
        , android.widget.ImageView clearIcon
        , com.google.android.material.textfield.TextInputEditText passwordEdit
        , com.google.android.material.textfield.TextInputLayout codeLayout
        , com.google.android.material.textfield.TextInputLayout passwordLayout
        , android.widget.TextView confirmView
        , android.widget.TextView sendCodeView
    ) {
        // The base class is set up before the view fields are assigned. _localFieldCount tells it
        // how many observable slots can later be registered with updateRegistration.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.codeEdit = codeEdit;
        this.clearIcon = clearIcon;
        this.passwordEdit = passwordEdit;
        this.codeLayout = codeLayout;
        this.passwordLayout = passwordLayout;
        this.confirmView = confirmView;
        this.sendCodeView = sendCodeView;
    }
    /**
     * Receives the dialog as the binding variable. The annotation allows null.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.center.view.dialog.verificationcode.ChangePasswordDialog ViewModel);
}
