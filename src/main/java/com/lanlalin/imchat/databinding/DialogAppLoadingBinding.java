/*
 * Holds the loading dialog's single image view for DialogAppLoadingBindingImpl to pass in from its
 * mapped views; the binding declares no variables to set.
 */
package com.lanlalin.imchat.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Base for dialog_app_loading: the turning loading picture.
 */
public abstract class DialogAppLoadingBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivLoading;

    protected DialogAppLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivLoading) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivLoading = ivLoading;
    }
}
