/*
 * Declares the goods item layout's background image, avatar and name text as fixed public views,
 * plus a bindable RewardGoodsItemViewModel. No setter is declared here, so the goods are set
 * through the implementing class.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.redeem.view.goods.RewardGoodsItemViewModel;

public abstract class GoodsItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backgroundImage;
    @NonNull
    public final AvatarLayout avatar;
    @NonNull
    public final TextView nameText;
    @Bindable
    protected RewardGoodsItemViewModel goods;

    /**
     * Views are assigned by position, so callers must pass background, avatar and name in exactly
     * that order.
     */
    protected GoodsItemBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backgroundImage, AvatarLayout avatar, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundImage = backgroundImage;
        this.avatar = avatar;
        this.nameText = nameText;
    }
}
