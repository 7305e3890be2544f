/*
 * Declares the account-cancel page's two views and its model for a concrete binding to fill in. It
 * holds no binding logic of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.accountcancel.AccountCancelViewModel;

/**
 * Base binding of the account-cancel page: its web view, the loading bar above it, and the
 * AccountCancelViewModel variable.
 */
public abstract class FragmentAccountCancelBinding extends ViewDataBinding {
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final WebView webView;

    @Bindable
    protected AccountCancelViewModel mViewModel;

    /**
     * The progress bar comes before the web view. Their types differ, so swapped arguments fail to
     * compile.
     */
    protected FragmentAccountCancelBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           ProgressBar progressBar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progressBar = progressBar;
        this.webView = webView;
    }

    /**
     * Implemented by the concrete binding, and a null model is allowed.
     */
    public abstract void setViewModel(@Nullable AccountCancelViewModel viewModel);
}
