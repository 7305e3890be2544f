/*
 * Abstract data-binding base for a banner page showing a single ProgressWebView; the constructor
 * passes root and field count to ViewDataBinding, and a subclass implements the setter that stores
 * the bindable BannerViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.banner.BannerViewModel;
import com.lanlalin.blockymods.view.widget.ProgressWebView;

public abstract class BannerWebBinding extends ViewDataBinding {



@NonNull
    public final ProgressWebView webView;
@Bindable
    protected BannerViewModel bannerViewModel;

    protected BannerWebBinding(
            Object bindingComponent, View root, int localFieldCount,
            ProgressWebView webView) {
        super(bindingComponent, root, localFieldCount);
        this.webView = webView;
    }
    public abstract void setBannerViewModel(@Nullable BannerViewModel bannerViewModel);

}
