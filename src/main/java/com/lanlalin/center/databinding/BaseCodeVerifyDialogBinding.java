/*
 * Holds typed references to the views of the code-verification dialog layout, plus the bindable
 * CodeVerifyDialog they display. A concrete subclass such as CodeVerifyDialogBinding supplies the
 * views and implements setDialog. backIcon and titleText are marked nullable, so callers must
 * check them before use.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.codeverify.CodeVerifyDialog;

public abstract class BaseCodeVerifyDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @Nullable
    public final ImageView backIcon;
    @NonNull
    public final TextView countdownText;
    @NonNull
    public final ImageView deleteIcon;
    @NonNull
    public final View divider;
    @NonNull
    public final EditText codeInput;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final AppCompatButton submitButton;
    @Nullable
    public final TextView titleText;

    @Bindable
    protected CodeVerifyDialog dialog;

    /**
     * Views are stored by argument position, not by parameter name: the first view argument
     * becomes submitButton, the second codeInput, the sixth backButton, the seventh countdownText,
     * the ninth hintText and the tenth divider. A subclass must pass them in exactly this order.
     */
    protected BaseCodeVerifyDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatButton codeInput, EditText backButton, ImageView closeIcon, ImageView backIcon, ImageView deleteIcon, ImageView countdownText, TextView backButton2, TextView titleText, TextView subtitleText, View hintText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.submitButton = codeInput;
        this.codeInput = backButton;
        this.closeIcon = closeIcon;
        this.backIcon = backIcon;
        this.deleteIcon = deleteIcon;
        this.backButton = countdownText;
        this.countdownText = backButton2;
        this.titleText = titleText;
        this.hintText = subtitleText;
        this.divider = hintText;

    }
    public abstract void setDialog(@Nullable CodeVerifyDialog vm);
}
