/*
 * Holds the views of one friend row (nickname text, avatar, glow frame and a secondary text)
 * together with that row's view model variable, for a subclass to fill in.
 */
package com.lanlalin.social.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.social.view.fragment.friend.item.FriendItemViewModel;

public abstract class FriendItemBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final TextView nicknameText;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final GlowFrameLayout glowFrame;

    /**
     * This class declares no setter for this field, so a subclass must supply the way it is
     * assigned and bound.
     */
    @Bindable
    protected FriendItemViewModel mViewModel;
    @NonNull
    public final AppCompatTextView subText;

    /**
     * Keeps the four row views in the order they are passed in; the argument order decides which
     * view ends up in which field.
     */
    protected FriendItemBinding(Object bindingComponent, View root, int localFieldCount
            , TextView nicknameText
            , AvatarLayout avatarLayout
            , GlowFrameLayout glowFrame
            , AppCompatTextView subText) {
        super(bindingComponent, root, localFieldCount);
        this.nicknameText = nicknameText;
        this.avatarLayout = avatarLayout;
        this.glowFrame = glowFrame;
        this.subText = subText;
    }

}
