/*
 * Holds the views of an ActiveRank layout (avatar, brand, glowing nickname frame, name text, root
 * container and divider) together with the ActiveRank value bound to them. A concrete subclass
 * passes views it has already found to the constructor, which stores each one in a final field for
 * direct access.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.rank.active.ActiveRank;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class ActiveRankBinding extends ViewDataBinding {

    /**
     * The bound variable is protected so that a concrete subclass can assign it and read it while
     * binding. This class declares no setter for it.
     */
    @Bindable
    protected ActiveRank activeRank;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final GlowFrameLayout nicknameLayout;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final ConstraintLayout rootContainer;
    @NonNull
    public final View divider;

    protected ActiveRankBinding(Object _bindingComponent, View _root, int _localFieldCount
            , AvatarLayout avatarLayout
            , BrandLayout brandLayout
            , GlowFrameLayout nicknameLayout
            , TextView nameView
            , ConstraintLayout rootContainer
            , View divider
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.nicknameLayout = nicknameLayout;
        this.nameView = nameView;
        this.rootContainer = rootContainer;
        this.divider = divider;
    }

}
