package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.redeem.view.redeem.RedeemViewModel;

/**
 * Base for one redeem item. It holds nine views and redeemData as its bindable model.
 */
public abstract class RedeemItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final AvatarLayout avatar;
    @NonNull
    public final View itemFrame;
    @NonNull
    public final View itemBorder;
    @NonNull
    public final View itemShadow;
    @NonNull
    public final View itemCover;
    @NonNull
    public final View itemBadge;
    @NonNull
    public final View itemLabel;
    @Bindable
    protected RedeemViewModel redeemData;

    /**
     * Each view is final and assigned once here. The argument order must match the order in which
     * a subclass passes its mapped slots.
     */
    protected RedeemItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, ImageView iconImage, AvatarLayout avatar, View itemFrame, View itemBorder, View itemShadow, View itemCover, View itemBadge, View itemLabel) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.iconImage = iconImage;
        this.avatar = avatar;
        this.itemFrame = itemFrame;
        this.itemBorder = itemBorder;
        this.itemShadow = itemShadow;
        this.itemCover = itemCover;
        this.itemBadge = itemBadge;
        this.itemLabel = itemLabel;
    }
}
