/*
 * Defines the base for the password-retrieval binding. The subclass constructor supplies the
 * progress bar and web view, which are exposed as final public fields. setViewModel is left
 * abstract, so the subclass decides how a new view model reaches the layout.
 */
package com.lanlalin.login.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.login.view.fragment.retrievepassword.RetrievePasswordWebViewModel;

public abstract class RetrievePasswordBindingBase extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected RetrievePasswordWebViewModel viewModel;

    protected RetrievePasswordBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar progressBar
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }
    public abstract void setViewModel(@Nullable RetrievePasswordWebViewModel viewModel);
}
