/*
 * Abstract binding for the home toolbar. It holds eight views and a bindable HomeToolbarViewModel.
 * The views are a brand layout, left and right image buttons, a glow frame layout, an avatar
 * layout, and title, subtitle and badge texts. A concrete subclass passes the found views to the
 * constructor and implements setViewModel to store the model and bind it.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.host.toolbar.HomeToolbarViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class HomeToolbarBinding3 extends ViewDataBinding {
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final ImageButton leftButton;
    @NonNull
    public final ImageButton rightButton;
    @NonNull
    public final GlowFrameLayout glowLayout;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView badgeText;
    @Bindable
    protected HomeToolbarViewModel viewModel;

    /**
     * Views arrive in a fixed parameter order that the subclass must match. The two ImageButtons
     * share a type, and so do the three TextViews, so a swap would compile yet bind the wrong
     * view.
     */
    protected HomeToolbarBinding3(Object _bindingComponent, View _root, int _localFieldCount
        , BrandLayout brandLayout
        , ImageButton leftButton
        , ImageButton rightButton
        , GlowFrameLayout glowLayout
        , AvatarLayout avatarLayout
        , TextView titleText
        , TextView subtitleText
        , TextView badgeText
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.brandLayout = brandLayout;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.glowLayout = glowLayout;
        this.avatarLayout = avatarLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.badgeText = badgeText;
    }
    public abstract void setViewModel(@Nullable HomeToolbarViewModel ViewModel);
}
