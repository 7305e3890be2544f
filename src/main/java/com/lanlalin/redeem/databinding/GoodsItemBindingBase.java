/*
 * Abstract data binding for a goods dialog item layout, holding final references to its close
 * button, icon, avatar, name, introduction and description texts, confirm button and dividers,
 * plus a bindable goods model. Subclasses fill the view references through the constructor and
 * push the model's values into them when setGoods schedules a rebind.
 */
package com.lanlalin.redeem.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.AvatarLayout;
import com.lanlalin.redeem.view.goods.GoodsImageTextDialog;

public abstract class GoodsItemBindingBase extends ViewDataBinding {
    @Bindable
    protected GoodsImageTextDialog goods;
    @NonNull
    public final View bottomButton;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final AvatarLayout avatarLayout;
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final TextView descText;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final View introDivider;
    @NonNull
    public final TextView introText;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final View rootDivider;
    @NonNull
    public final View topDivider;

    /**
     * The views arrive in a fixed positional order that differs from the field order, so a
     * subclass must pass each view in the slot its field expects or views end up swapped.
     */
    protected GoodsItemBindingBase(Object obj, View view, int i, ImageView imageView, ImageView imageView2, AvatarLayout avatarLayout, TextView textView, TextView textView2, TextView textView3, View view2, View view3, View view4, View view5, View view6) {
        super(obj, view, i);
        this.closeButton = imageView;
        this.iconImage = imageView2;
        this.avatarLayout = avatarLayout;
        this.nameText = textView;
        this.introText = textView2;
        this.descText = textView3;
        this.bottomButton = view2;
        this.topDivider = view3;
        this.introDivider = view4;
        this.bottomDivider = view5;
        this.rootDivider = view6;
    }

    /**
     * Implementations store the model and schedule a rebind; the annotation permits null.
     */
    public abstract void setGoods(@Nullable GoodsImageTextDialog goodsImageTextDialog);
}
