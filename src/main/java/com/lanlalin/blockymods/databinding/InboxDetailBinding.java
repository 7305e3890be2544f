/*
 * Holds an AvatarLayout and an InboxDetailViewModel for an inbox detail view. No setter is
 * declared, so a subclass decides how the model is assigned.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.inboxdetail.InboxDetailViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class InboxDetailBinding extends ViewDataBinding {

    @NonNull
    public final AvatarLayout avatarLayout;

    @Bindable
    protected InboxDetailViewModel viewModel;

    protected InboxDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, AvatarLayout avatarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
    }
}
