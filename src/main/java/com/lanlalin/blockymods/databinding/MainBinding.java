/*
 * Abstract binding that exposes a single InviteView and a bindable MainViewModel, which subclasses
 * store when the declared setViewModel is called.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.MainViewModel;
import com.lanlalin.center.view.widget.InviteView;

public abstract class MainBinding extends ViewDataBinding {
    @NonNull
    public final InviteView inviteView;
    /**
     * Null until setViewModel runs; protected so subclasses can write it.
     */
    @Bindable
    protected MainViewModel mViewModel;

    protected MainBinding(Object _bindingComponent, View _root, int _localFieldCount, InviteView inviteView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.inviteView = inviteView;
    }

    public abstract void setViewModel(@Nullable MainViewModel viewModel);
}
