/*
 * Holds the views of one rank list row, namely an AvatarLayout, a BrandLayout, a GlowFrameLayout,
 * a name text and a root ConstraintLayout, with a RankItemViewModel field for a concrete subclass
 * to bind into them.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.rank.RankItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class RankItemBinding extends ViewDataBinding {

    // views
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final GlowFrameLayout nicknameFrame;
    @NonNull
    public final TextView nameText;

    // variables
    @Bindable
    protected RankItemViewModel viewModel;

    /**
     * rootLayout is the last parameter although it is declared third among the fields; every
     * argument is stored as passed, and the base class receives the local field count unchanged.
     */
    protected RankItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AvatarLayout avatarLayout, BrandLayout brandLayout, GlowFrameLayout nicknameFrame,  TextView nameText, ConstraintLayout rootLayout
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.nicknameFrame = nicknameFrame;
        this.nameText = nameText;
        this.rootLayout = rootLayout;
    }
}
