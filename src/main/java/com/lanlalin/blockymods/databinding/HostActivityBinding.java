/*
 * Abstract binding for the host activity layout: a root ConstraintLayout, three frames, a divider,
 * a HomeNavigation bar and a ViewStubProxy, plus a bindable HostViewModel set through the declared
 * setViewModel. inflate forwards to inflateWithComponent with the default binding component, which
 * inflates the layout with no parent and returns the binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.view.activity.host.HostViewModel;
import com.lanlalin.center.view.widget.homenavigation.HomeNavigation;

public abstract class HostActivityBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout contentFrame;
    @NonNull
    public final FrameLayout fragmentFrame;
    @NonNull
    public final FrameLayout bottomFrame;
    @NonNull
    public final View divider;
    @NonNull
    public final HomeNavigation navigation;
    /**
     * A proxy rather than a view, since the stub's layout may not be inflated yet.
     */
    @NonNull
    public final ViewStubProxy viewStub;
    @Bindable
    protected HostViewModel viewModel;

    protected HostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout rootLayout, FrameLayout contentFrame, FrameLayout fragmentFrame, FrameLayout bottomFrame, View divider, HomeNavigation navigation, ViewStubProxy viewStub) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.contentFrame = contentFrame;
        this.fragmentFrame = fragmentFrame;
        this.bottomFrame = bottomFrame;
        this.divider = divider;
        this.navigation = navigation;
        this.viewStub = viewStub;
    }

    @NonNull
    public static HostActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses whatever component DataBindingUtil holds as its default, which may be null.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HostActivityBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToParent false gives a detached root, so the caller must add it
        // to a window or container itself, for example with setContentView.
        return ViewDataBinding.<HostActivityBinding>inflateInternal(inflater, R.layout.app_activity_host, null, false, component);
    }

    public abstract void setViewModel(@Nullable HostViewModel viewModel);
}
