/*
 * Abstract binding for a team invite list item. It holds typed references to the confirm button,
 * avatar layout, divider, glow frame and nickname text, plus a protected bindable
 * TeamInviteItemViewModel field that subclass binding code can read. The views arrive through the
 * protected constructor once the base class is set up with the root view and the number of
 * observable slots.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class TeamInviteItemBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final android.widget.Button confirmButton;
    @NonNull
    public final com.lanlalin.center.view.widget.AvatarLayout avatarLayout;
    @NonNull
    public final android.view.View dividerView;
    @NonNull
    public final com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowFrame;
    @NonNull
    public final android.widget.TextView nicknameView;
    @Bindable
    protected com.lanlalin.center.view.dialog.teaminvite.TeamInviteItemViewModel inviteViewModel;

    protected TeamInviteItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button confirmButton
        , com.lanlalin.center.view.widget.AvatarLayout avatarLayout
        , android.view.View dividerView
        , com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowFrame
        , android.widget.TextView nicknameView
    ) {
        // The base is initialised before the final view fields are assigned. They are set only
        // here and never change afterwards.
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.avatarLayout = avatarLayout;
        this.dividerView = dividerView;
        this.glowFrame = glowFrame;
        this.nicknameView = nicknameView;
    }
}
