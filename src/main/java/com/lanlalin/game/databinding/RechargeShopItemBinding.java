/*
 * Abstract data binding base for a recharge shop item layout. It holds final references to 16
 * views plus a bindable RechargeShopViewModel. A concrete subclass inflates or maps the layout,
 * hands every view to the constructor, and implements setViewModel to store the model and schedule
 * its own binding pass. Twelve view fields are @NonNull, while layoutExtra, ivExtra, ivExtraBadge
 * and countDownView are @Nullable.
 */
package com.lanlalin.game.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class RechargeShopItemBinding extends ViewDataBinding {
    @Nullable
    public final androidx.constraintlayout.widget.ConstraintLayout layoutExtra;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutContent;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layoutRoot;

    @NonNull
    public final android.widget.FrameLayout flFrame;

    @NonNull
    public final android.widget.ImageView ivBadge;

    @Nullable
    public final android.widget.ImageView ivExtra;

    @NonNull
    public final com.lanlalin.center.view.widget.AvatarLayout avatarLayout;

    @Nullable
    public final android.widget.ImageView ivExtraBadge;

    @NonNull
    public final android.widget.LinearLayout llInfo;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvPrice;

    @NonNull
    public final android.widget.TextView tvDesc;

    @NonNull
    public final com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowName;

    @NonNull
    public final com.lanlalin.common.widget.StrokeTextView stvTitle;

    @Nullable
    public final com.lanlalin.center.view.widget.TimeCountDownView countDownView;

    @NonNull
    public final android.view.View vDivider;

    /**
     * Protected so the implementing subclass can assign it from setViewModel and read it while
     * binding.
     */
    @Bindable
    protected com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel mViewModel;

    protected RechargeShopItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout layoutExtra
        , androidx.constraintlayout.widget.ConstraintLayout layoutContent
        , androidx.constraintlayout.widget.ConstraintLayout layoutRoot
        , android.widget.FrameLayout flFrame
        , android.widget.ImageView ivBadge
        , android.widget.ImageView ivExtra
        , com.lanlalin.center.view.widget.AvatarLayout avatarLayout
        , android.widget.ImageView ivExtraBadge
        , android.widget.LinearLayout llInfo
        , android.widget.TextView tvName
        , android.widget.TextView tvPrice
        , android.widget.TextView tvDesc
        , com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowName
        , com.lanlalin.common.widget.StrokeTextView stvTitle
        , com.lanlalin.center.view.widget.TimeCountDownView countDownView
        , android.view.View vDivider
    ) {
        // The subclass decides how many observables it tracks through _localFieldCount. This
        // constructor only stores the views it receives.
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutExtra = layoutExtra;
        this.layoutContent = layoutContent;
        this.layoutRoot = layoutRoot;
        this.flFrame = flFrame;
        this.ivBadge = ivBadge;
        this.ivExtra = ivExtra;
        this.avatarLayout = avatarLayout;
        this.ivExtraBadge = ivExtraBadge;
        this.llInfo = llInfo;
        this.tvName = tvName;
        this.tvPrice = tvPrice;
        this.tvDesc = tvDesc;
        this.glowName = glowName;
        this.stvTitle = stvTitle;
        this.countDownView = countDownView;
        this.vDivider = vDivider;
    }

    /**
     * Abstract, so each concrete binding supplies the logic that stores the model, marks its
     * bindings dirty and requests a rebind. Callers may pass null.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.recharge.dialog.rechargeshop.RechargeShopViewModel viewModel);

}
