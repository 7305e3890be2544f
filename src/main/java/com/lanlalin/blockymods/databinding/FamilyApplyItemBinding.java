/*
 * Holds the views of one family application row, with a FamilyApplyItemViewModel as its bindable
 * input: cancel and confirm buttons, an avatar, a brand layout, a glow frame, and name, time,
 * level and detail texts. No setter is declared here, so a subclass decides how the model is
 * assigned.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.familyapply.FamilyApplyItemViewModel;
import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.BrandLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class FamilyApplyItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton cancelButton;
    @NonNull
    public final ImageButton confirmButton;
    @NonNull
    public final AvatarLayout avatar;
    @NonNull
    public final BrandLayout brandLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView timeText;
    @NonNull
    public final GlowFrameLayout glowFrame;
    @NonNull
    public final TextView levelText;
    @NonNull
    public final TextView detailText;

    @Bindable
    protected FamilyApplyItemViewModel viewModel;

    /**
     * Argument order must match the fields. The two ImageButtons share a type, and so do the four
     * TextViews, so a swap would compile and silently bind the wrong view.
     */
    protected FamilyApplyItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageButton cancelButton, ImageButton confirmButton, AvatarLayout avatar, BrandLayout brandLayout, TextView nameText, TextView timeText, GlowFrameLayout glowFrame, TextView levelText, TextView detailText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.avatar = avatar;
        this.brandLayout = brandLayout;
        this.nameText = nameText;
        this.timeText = timeText;
        this.glowFrame = glowFrame;
        this.levelText = levelText;
        this.detailText = detailText;
    }
}
