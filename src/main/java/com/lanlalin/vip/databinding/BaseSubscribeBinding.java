/*
 * Declares the views of a subscription dialog, alongside a bindable SubscribeViewModel. These are
 * an avatar, a nickname glow frame, background, badge and close images, a DataRecyclerView of
 * benefits, price, title, description, action and footer texts, a confirm button, a container and
 * a divider. A subclass resolves these views, passes them to the constructor and implements
 * setItem to bind the model into them.
 */
package com.lanlalin.vip.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.center.view.widget.nickname.GlowFrameLayout;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;
import com.lanlalin.vip.view.dialog.subscribe.SubscribeViewModel;

public abstract class BaseSubscribeBinding extends ViewDataBinding {
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView badgeImage;
    @NonNull
    public final DataRecyclerView benefitList;
    @NonNull
    public final Button confirmButton;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final ImageView closeImage;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final GlowFrameLayout nicknameFrame;
    @NonNull
    public final TextView descriptionText;
    @NonNull
    public final View divider;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView footerText;
    @Bindable
    protected SubscribeViewModel subscribeItem;

    /**
     * Fourteen views are taken by position: the button and container, then the avatar, the close,
     * background and badge images, the benefit list, the price and title texts, the nickname
     * frame, the description, action and footer texts, and the divider. This order differs from
     * the field declarations, so callers must follow the parameter list.
     */
    protected BaseSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                   Button confirmButton, ConstraintLayout container, AvatarLayout avatarLayout,
                                   ImageView closeImage, ImageView backgroundImage, ImageView badgeImage,
                                   DataRecyclerView benefitList, TextView priceText, TextView titleText,
                                   GlowFrameLayout nicknameFrame, TextView descriptionText, TextView actionText,
                                   TextView footerText, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.confirmButton = confirmButton;
        this.container = container;
        this.avatarLayout = avatarLayout;
        this.closeImage = closeImage;
        this.backgroundImage = backgroundImage;
        this.badgeImage = badgeImage;
        this.benefitList = benefitList;
        this.priceText = priceText;
        this.titleText = titleText;
        this.nicknameFrame = nicknameFrame;
        this.descriptionText = descriptionText;
        this.actionText = actionText;
        this.footerText = footerText;
        this.divider = divider;
    }

    /**
     * Abstract model setter; null is permitted.
     */
    public abstract void setItem(@Nullable SubscribeViewModel item);
}
