/*
 * Holds the view references and view model field that a concrete binding for this layout fills.
 * The thirteen public final views are assigned once in the constructor, in argument order, and
 * never change afterwards. mViewModel is marked @Bindable but never assigned here, so it stays
 * null until a subclass sets it.
 */
package com.lanlalin.newvip.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

public abstract class VipCardPageBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    @NonNull
    public final com.lanlalin.center.view.widget.AvatarLayout avatarLayout;

    @NonNull
    public final android.widget.ImageView iconImage;

    @NonNull
    public final android.widget.ProgressBar progressBar;

    @NonNull
    public final android.view.View spacerView;

    @NonNull
    public final android.widget.TextView nameText;

    @NonNull
    public final android.widget.TextView amountText;

    @NonNull
    public final android.widget.TextView levelText;

    @NonNull
    public final android.widget.TextView badgeView;

    @NonNull
    public final android.widget.TextView statusText;

    @NonNull
    public final android.view.View headerView;

    @NonNull
    public final android.view.View footerView;

    @NonNull
    public final android.view.View overlayView;

    @Bindable
    protected com.lanlalin.newvip.view.home.VipCardPageViewModel mViewModel;

    protected VipCardPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.constraintlayout.widget.ConstraintLayout rootLayout,
        com.lanlalin.center.view.widget.AvatarLayout avatarLayout,
        android.widget.ImageView iconImage,
        android.widget.ProgressBar progressBar,
        android.view.View spacerView,
        android.widget.TextView nameText,
        android.widget.TextView amountText,
        android.widget.TextView levelText,
        android.widget.TextView badgeView,
        android.widget.TextView statusText,
        android.view.View headerView,
        android.view.View footerView,
        android.view.View overlayView) {
        // _localFieldCount tells ViewDataBinding how many observable slots to reserve for a
        // subclass's updateRegistration calls; the views below are stored exactly as passed, so
        // callers must supply them in the declared order.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.avatarLayout = avatarLayout;
        this.iconImage = iconImage;
        this.progressBar = progressBar;
        this.spacerView = spacerView;
        this.nameText = nameText;
        this.amountText = amountText;
        this.levelText = levelText;
        this.badgeView = badgeView;
        this.statusText = statusText;
        this.headerView = headerView;
        this.footerView = footerView;
        this.overlayView = overlayView;
    }

}
