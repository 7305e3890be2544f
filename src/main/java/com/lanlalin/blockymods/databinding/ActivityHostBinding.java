/*
 * Abstract base binding for a host activity layout that exposes its InviteView child and keeps a
 * protected, bindable host view model. Subclasses supply setHostModel, the only way this class
 * offers to assign that model.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.BaseHostViewModel;
import com.lanlalin.center.view.widget.InviteView;

public abstract class ActivityHostBinding extends ViewDataBinding {

    @NonNull
    public final InviteView inviteView;

    @Bindable
    protected BaseHostViewModel mHostModel;

    protected ActivityHostBinding(Object _bindingComponent, View _root, int _localFieldCount
        , InviteView inviteView) {
        super(_bindingComponent, _root, _localFieldCount);
        // Kept in a final field, so callers read the same InviteView for the binding's whole life.
        this.inviteView = inviteView;
    }

    public abstract void setHostModel(@Nullable BaseHostViewModel hostModel);
}
