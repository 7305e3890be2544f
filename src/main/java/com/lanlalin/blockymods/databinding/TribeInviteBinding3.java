/*
 * Keeps the row's two guidelines, its avatar, brand layout, glow frame and name text as final
 * references that a subclass constructor hands over. Beside them sits a protected bindable view
 * model. The base class binds nothing, and setViewModel is left to the subclass.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeinvite.InviteFriendItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

/**
 * The views and view model of a friend's row on the tribe invite page (item_tribe_invite_friend),
 * which TribeInviteItemBinding binds.
 */
public abstract class TribeInviteBinding3 extends ViewDataBinding {
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final GlowFrameLayout glowFrame;
    @NonNull
    public final TextView textName;

    /**
     * Null until a subclass stores one; it is protected so the binding subclass can read it.
     */
    @Bindable
    protected InviteFriendItemViewModel viewModel;

    /**
     * Views arrive by position. The two guidelines share a type, so swapping them would still
     * compile but bind the wrong one.
     */
    protected TribeInviteBinding3(Object _bindingComponent, View _root, int _localFieldCount,
            Guideline startGuideline, Guideline endGuideline, AvatarLayout avatarLayout,
            BrandLayout brandLayout, GlowFrameLayout glowFrame, TextView textName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.glowFrame = glowFrame;
        this.textName = textName;
    }

    /**
     * Accepts null, which an implementation has to handle.
     */
    public abstract void setViewModel(@Nullable InviteFriendItemViewModel viewModel);
}
