/*
 * Holds the AvatarLayout of one tribe message row and a TribeMessageItemViewModel field for a
 * concrete subclass to bind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribemessage.TribeMessageItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class TribeMessageItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AvatarLayout avatarLayout;

    // variables
    @Bindable
    protected TribeMessageItemViewModel viewModel;

    /**
     * The avatar layout is the only view reference kept, and it is stored as passed.
     */
    protected TribeMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarLayout avatarLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
    }
}
