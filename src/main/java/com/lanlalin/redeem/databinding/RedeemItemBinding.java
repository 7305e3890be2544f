/*
 * Declares the redeem item layout's nine views as public final references, plus a bindable
 * RedeemViewModel reference named mRedeemData. The class only stores what it is given and has no
 * binding logic or setter of its own.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.redeem.view.redeem.RedeemViewModel;

public abstract class RedeemItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView bullet;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final View roleCardFrame;
    @NonNull
    public final View itemBorder;
    @NonNull
    public final View ticket;
    @NonNull
    public final View toBuy;
    @NonNull
    public final View toTicket;
    @NonNull
    public final View toTicket1;
    @Bindable
    protected RedeemViewModel mRedeemData;

    /**
     * Seven of the parameters are plain View. Swapping two of them still compiles but puts the
     * wrong view in the field, so arguments must follow the declared order exactly.
     */
    protected RedeemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, ImageView bullet, AvatarLayout avatarLayout, View roleCardFrame, View itemBorder, View ticket, View toBuy, View toTicket, View toTicket1) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.bullet = bullet;
        this.avatarLayout = avatarLayout;
        this.roleCardFrame = roleCardFrame;
        this.itemBorder = itemBorder;
        this.ticket = ticket;
        this.toBuy = toBuy;
        this.toTicket = toTicket;
        this.toTicket1 = toTicket1;
    }
}
