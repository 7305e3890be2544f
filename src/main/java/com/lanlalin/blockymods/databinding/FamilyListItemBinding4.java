/*
 * Abstract binding for one list row that holds fourteen final view references: a button, an
 * avatar, a brand view, a countdown view, eight text views, a glow frame and a background view. It
 * also holds a bindable item view model. A subclass hands every view to the constructor, which
 * stores each one exactly once after the base class is set up. Row content is filled in elsewhere,
 * because this class has no binding logic of its own.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;

public abstract class FamilyListItemBinding4 extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final android.widget.Button actionButton;
    @NonNull
    public final com.lanlalin.center.view.widget.AvatarLayout avatarView;
    @NonNull
    public final com.lanlalin.center.view.widget.BrandLayout brandView;
    @NonNull
    public final com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView countDownView;
    @NonNull
    public final android.widget.TextView titleText;
    @NonNull
    public final android.widget.TextView subtitleText;
    @NonNull
    public final android.widget.TextView rankText;
    @NonNull
    public final android.widget.TextView levelText;
    @NonNull
    public final android.widget.TextView timeText;
    @NonNull
    public final android.widget.TextView statusText;
    @NonNull
    public final android.widget.TextView countText;
    @NonNull
    public final com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowFrameView;
    @NonNull
    public final android.widget.TextView descriptionText;
    @NonNull
    public final View backgroundView;
    /**
     * Protected so a subclass can store the row's view model. It is marked bindable so a change
     * can be announced under its property id.
     */
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.familylist.MyFamilyItemViewModel viewModel;

    /**
     * Arguments are matched by position, so a subclass must pass the views in this order. Swapping
     * two views of the same type, such as titleText and subtitleText, would compile but show text
     * in the wrong place.
     */
    protected FamilyListItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.Button actionButton
        , com.lanlalin.center.view.widget.AvatarLayout avatarView
        , com.lanlalin.center.view.widget.BrandLayout brandView
        , com.lanlalin.center.view.widget.listcountdownview.ListItemCountDownView countDownView
        , android.widget.TextView titleText
        , android.widget.TextView subtitleText
        , android.widget.TextView rankText
        , android.widget.TextView levelText
        , android.widget.TextView timeText
        , android.widget.TextView statusText
        , android.widget.TextView countText
        , com.lanlalin.center.view.widget.nickname.GlowFrameLayout glowFrameView
        , android.widget.TextView descriptionText
        , View backgroundView
    ) {
        // The base constructor runs first and receives the local field count the subclass chose;
        // the fields are assigned only after it returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.avatarView = avatarView;
        this.brandView = brandView;
        this.countDownView = countDownView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.rankText = rankText;
        this.levelText = levelText;
        this.timeText = timeText;
        this.statusText = statusText;
        this.countText = countText;
        this.glowFrameView = glowFrameView;
        this.descriptionText = descriptionText;
        this.backgroundView = backgroundView;
    }
}
