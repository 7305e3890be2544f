/*
 * Abstract binding holding two Guidelines, an AvatarLayout, a BrandLayout, a GlowFrameLayout and a
 * name TextView, plus a @Bindable TribeMemberViewModel field. It declares no abstract
 * setViewModel, so storing the model is left to subclass code.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.tribemute.TribeMemberViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class TribeMuteBinding2 extends ViewDataBinding {

    @NonNull
    public final Guideline startGuide;

    @NonNull
    public final Guideline endGuide;

    @NonNull
    public final AvatarLayout avatarLayout;

    @NonNull
    public final BrandLayout brandLayout;

    /**
     * Typed as GlowFrameLayout, so callers can reach that widget's own methods without a cast.
     */
    @NonNull
    public final GlowFrameLayout nicknameLayout;

    @NonNull
    public final TextView nameText;

    @Bindable
    protected TribeMemberViewModel viewModel;
    /**
     * Every view is passed in and assigned once; the two Guideline parameters share a type, so
     * swapping them compiles but flips the start and end references.
     */
    protected TribeMuteBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                    Guideline startGuide,
                    Guideline endGuide,
                    AvatarLayout avatarLayout,
                    BrandLayout brandLayout,
                    GlowFrameLayout nicknameLayout,
                    TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.startGuide = startGuide;
        this.endGuide = endGuide;
        this.avatarLayout = avatarLayout;
        this.brandLayout = brandLayout;
        this.nicknameLayout = nicknameLayout;
        this.nameText = nameText;
    }
}
