/*
 * Maps the root ProgressWebView of the banner page and stores the banner view model. No expression
 * reads the model, so setting it only notifies property observers and never asks for a rebind, and
 * executeBindings does nothing.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.banner.BannerViewModel;
import com.lanlalin.blockymods.view.widget.ProgressWebView;

/**
 * Binds fragment_banner: the banner page's web view (its root). The view model binds no
 * expression, so there is nothing to rebind.
 */
public class BannerWebBindingImpl extends BannerWebBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public BannerWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is mapped: the root, which is also the web view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }

    private BannerWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ProgressWebView) bindings[0]);
        this.webView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, as there is never anything to bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // 15 is the bannerViewModel id; other ids are refused with false.
        if (15 == variableId) {
            setBannerViewModel((BannerViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void setBannerViewModel(@Nullable BannerViewModel bannerViewModel) {
        this.bannerViewModel = bannerViewModel;
        // No rebind is requested, since no view depends on the model.
        notifyPropertyChanged(15);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
