/*
 * Holds the views of a page built from a progress bar, a toolbar, a title text and a web view,
 * together with an EnjoyPayVM view model. The four views are final fields assigned once in the
 * constructor. Subclasses supply the logic that binds the model to those views.
 */
package com.lanlalin.payment.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.payment.view.enjoypay.EnjoyPayVM;

public abstract class EnjoyPayBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final WebView webView;

    @Bindable
    protected EnjoyPayVM viewModel;

    protected EnjoyPayBinding(Object _bindingComponent, View _root, int _localFieldCount, ProgressBar progressBar, Toolbar toolbar, TextView titleView, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.webView = webView;
    }

    /**
     * Implementations take the model to bind, and the parameter is nullable, so a null model has
     * to be accepted.
     */
    public abstract void setViewModel(@Nullable EnjoyPayVM viewModel);
}
