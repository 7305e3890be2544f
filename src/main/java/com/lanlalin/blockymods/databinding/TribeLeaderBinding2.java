/*
 * Typed handle for a leader layout made of two Guidelines, an AvatarLayout, a BrandLayout, a
 * GlowFrameLayout and a name TextView. A TribeLeaderViewModel is held in the bindable mViewModel
 * field. A concrete subclass passes the views to the constructor and implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeleader.TribeLeaderViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class TribeLeaderBinding2 extends ViewDataBinding {

    // views
    @NonNull
    public final Guideline startGuideline;
    @NonNull
    public final Guideline endGuideline;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final GlowFrameLayout glowLayout;
    @NonNull
    public final TextView nameText;
    // variables
    @Bindable
    protected TribeLeaderViewModel mViewModel;

    /**
     * startGuideline and endGuideline share a type, so their argument order alone decides which
     * field gets which Guideline.
     */
    protected TribeLeaderBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , Guideline startGuideline, Guideline endGuideline, AvatarLayout avatarLayout, BrandLayout brandLayout
        , GlowFrameLayout glowLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.glowLayout = glowLayout;
        this.nameText = nameText;
    }
    /**
     * Left to the subclass, which receives the view model behind mViewModel.
     */
    public abstract void setViewModel(@Nullable TribeLeaderViewModel tribeLeaderViewModel);
}
