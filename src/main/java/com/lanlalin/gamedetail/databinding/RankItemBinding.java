/*
 * Abstract holder for a rank list item: exposes the avatar, content and nickname glow layouts and
 * keeps the RankViewModel variable, but declares no setter for that variable and no logic that
 * pushes values into these views.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.gamedetail.view.fragment.rank.RankViewModel;

public abstract class RankItemBinding extends ViewDataBinding {

    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final GlowFrameLayout nicknameLayout;
    @Bindable
    protected RankViewModel mRankViewModel;
    protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarLayout avatarLayout, RelativeLayout contentLayout, GlowFrameLayout nicknameLayout
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.contentLayout = contentLayout;
        this.nicknameLayout = nicknameLayout;
    }
}
