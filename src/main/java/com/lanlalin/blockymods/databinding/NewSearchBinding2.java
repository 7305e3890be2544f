/*
 * Holds ten views (a background view, an icon, a name label, an AppCompatTextView action label, a
 * GlowFrameLayout, a subline label, a status label and three plain spacer views) plus the
 * @Bindable item view model that layout expressions read.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.newsearch.RecommendFriendItemViewModel;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;

public abstract class NewSearchBinding2 extends ViewDataBinding {

    @NonNull
    public final View backgroundView;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final AppCompatTextView addFriendText;
    @NonNull
    public final GlowFrameLayout nicknameLayout;
    @NonNull
    public final AppCompatTextView sublineText;
    @NonNull
    public final TextView statusText;
    @NonNull
    public final View dividerView;
    @NonNull
    public final View footerView;
    @NonNull
    public final View bottomView;

    /**
     * No setter is declared here, so subclasses decide how this model is assigned and how its
     * change is notified.
     */
    @Bindable
    protected RecommendFriendItemViewModel mViewModel;

    /**
     * Arguments are stored by position into final fields, so the subclass must pass views in
     * exactly this order, and none can be swapped after construction.
     */
    protected NewSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount, View backgroundView, ImageView iconImage, TextView nameText, AppCompatTextView addFriendText, GlowFrameLayout nicknameLayout, AppCompatTextView sublineText, TextView statusText, View dividerView, View footerView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.iconImage = iconImage;
        this.nameText = nameText;
        this.addFriendText = addFriendText;
        this.nicknameLayout = nicknameLayout;
        this.sublineText = sublineText;
        this.statusText = statusText;
        this.dividerView = dividerView;
        this.footerView = footerView;
        this.bottomView = bottomView;
    }

}
