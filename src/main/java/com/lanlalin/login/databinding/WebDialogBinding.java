/*
 * Abstract data-binding base for a web dialog layout: it exposes an icon, a WebView, three text
 * views and three plain views as final fields, and keeps a bindable CaptchaDialog that is set
 * through setPopupVM.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.dialog.CaptchaDialog;

public abstract class WebDialogBinding extends ViewDataBinding {

    @NonNull
    public final ImageView icon;

    @NonNull
    public final WebView webView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView buttonText;

    @NonNull
    public final View divider;

    @NonNull
    public final View overlayView;

    @NonNull
    public final View dividerBottom;

    @Bindable
    protected CaptchaDialog popupVM;

    /**
     * A subclass passes in the views it mapped from the layout, in this parameter order, and each
     * one is stored unchanged; localFieldCount is that subclass's count of observable slots.
     */
    protected WebDialogBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView icon
        , WebView webView
        , TextView titleText
        , TextView messageText
        , TextView buttonText
        , View divider
        , View overlayView
        , View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.icon = icon;
        this.webView = webView;
        this.titleText = titleText;
        this.messageText = messageText;
        this.buttonText = buttonText;
        this.divider = divider;
        this.overlayView = overlayView;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setPopupVM(@Nullable CaptchaDialog popupVM);

}
