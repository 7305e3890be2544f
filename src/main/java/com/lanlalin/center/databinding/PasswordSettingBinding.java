/*
 * Declares the check box, confirm button and cancel text of a password setting layout, together
 * with its PasswordSettingDialog variable. A subclass passes the three views to the constructor
 * and must implement setDialog. getDialog returns the protected field, which is null until
 * something sets it.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Base for base_dialog_password_setting: the prompt that asks a user without a password to set
 * one, with a do-not-remind box. The subclass binds the dialog.
 */
public abstract class PasswordSettingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.CheckBox wifiCheckBox;
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final android.widget.TextView cancelText;
    @Bindable
    protected com.lanlalin.center.view.dialog.PasswordSettingDialog dialog;

    protected PasswordSettingBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.CheckBox wifiCheckBox
        , android.widget.Button confirmButton
        , android.widget.TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.wifiCheckBox = wifiCheckBox;
        this.confirmButton = confirmButton;
        this.cancelText = cancelText;
    }

    public abstract void setDialog(@Nullable com.lanlalin.center.view.dialog.PasswordSettingDialog dialog);

    @Nullable
    public com.lanlalin.center.view.dialog.PasswordSettingDialog getDialog() {
        return dialog;
    }
}
