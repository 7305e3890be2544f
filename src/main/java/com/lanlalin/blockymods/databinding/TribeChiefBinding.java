/*
 * Holds six views: two ConstraintLayout Guidelines, an AvatarLayout, a BrandLayout, a
 * GlowFrameLayout and a name TextView, plus the @Bindable item view model that layout expressions
 * read.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribechief.TribeChiefItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class TribeChiefBinding extends ViewDataBinding {

    @NonNull
    public final Guideline guidelineStart;
    @NonNull
    public final Guideline guidelineEnd;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final GlowFrameLayout nicknameLayout;
    @NonNull
    public final TextView nameText;

    /**
     * No setter is declared here, so subclasses choose how this model is assigned and notified.
     */
    @Bindable
    protected TribeChiefItemViewModel mViewModel;

    /**
     * Arguments are stored by position into final fields, so a subclass must pass them in this
     * order.
     */
    protected TribeChiefBinding(Object _bindingComponent, View _root, int _localFieldCount, Guideline guidelineStart, Guideline guidelineEnd, AvatarLayout avatarLayout, BrandLayout brandLayout, GlowFrameLayout nicknameLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.guidelineStart = guidelineStart;
        this.guidelineEnd = guidelineEnd;
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.nicknameLayout = nicknameLayout;
        this.nameText = nameText;
    }

}
