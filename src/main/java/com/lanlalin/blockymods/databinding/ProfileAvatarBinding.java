/*
 * Abstract data-binding base for a layout whose one exposed view is an AvatarLayout, bound to a
 * ProfileImageViewModel held in a @Bindable field that subclasses set and bind.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.profileImage.ProfileImageViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;

public abstract class ProfileAvatarBinding extends ViewDataBinding {

    @NonNull
    public final AvatarLayout avatarLayout;

    @Bindable
    protected ProfileImageViewModel profileImageViewModel;

    protected ProfileAvatarBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   AvatarLayout avatarLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
    }
}
