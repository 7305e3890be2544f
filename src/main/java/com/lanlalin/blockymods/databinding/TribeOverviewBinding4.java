/*
 * Abstract data-binding base for a tribe member row bound to a TribeMemberItemViewModel. It
 * exposes two guidelines, avatar and brand layouts, a glow frame, three text views and a divider
 * as public final fields. Each field is set once by the constructor, and the class has no binding
 * logic of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribeoverview.TribeMemberItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class TribeOverviewBinding4 extends ViewDataBinding {

    @Bindable
    protected TribeMemberItemViewModel tribeOverviewViewModel;

    @NonNull
    public final Guideline startGuideline;

    @NonNull
    public final Guideline endGuideline;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final BrandLayout brandLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final GlowFrameLayout glowFrameLayout;

    @NonNull
    public final TextView levelText;

    @NonNull
    public final TextView tagText;

    @NonNull
    public final View divider;

    /**
     * Views are stored exactly as passed; the two guidelines and the three text views share types,
     * so only parameter order tells them apart.
     */
    protected TribeOverviewBinding4(Object _bindingComponent, View _root, int _localFieldCount,
                                    Guideline startGuideline,
                                    Guideline endGuideline,
                                    AvatarLayout avatarLayout,
                                    BrandLayout brandLayout,
                                    TextView nameText,
                                    GlowFrameLayout glowFrameLayout,
                                    TextView levelText,
                                    TextView tagText,
                                    View divider) {
        super(_bindingComponent, _root, _localFieldCount);

        this.startGuideline = startGuideline;
        this.endGuideline = endGuideline;
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.nameText = nameText;
        this.glowFrameLayout = glowFrameLayout;
        this.levelText = levelText;
        this.tagText = tagText;
        this.divider = divider;
    }
}
