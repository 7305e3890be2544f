/*
 * Abstract data binding for a single suit dress item, holding the bound SuitDressItemViewModel and
 * final references to nine views set once by the protected constructor; reading values and
 * updating the views belong to the concrete subclass.
 */
package com.lanlalin.decorate.databinding;

import androidx.databinding.ViewDataBinding;

public abstract class DressItemBinding7 extends ViewDataBinding {
    /**
     * Readable by a subclass during binding; null until assigned.
     */
    @androidx.databinding.Bindable
    protected com.lanlalin.decorate.view.activity.dress.SuitDressItemViewModel itemViewModel;
    @androidx.annotation.NonNull
    public final android.view.View backgroundView;
    @androidx.annotation.NonNull
    public final android.view.View selectedMask;
    @androidx.annotation.NonNull
    public final android.view.View lockMask;
    @androidx.annotation.NonNull
    public final android.widget.ImageView iconImage;
    @androidx.annotation.NonNull
    public final android.widget.ImageView badgeImage;
    @androidx.annotation.NonNull
    public final android.widget.TextView nameText;
    @androidx.annotation.NonNull
    public final android.widget.ImageView checkImage;
    /**
     * Typed as DrawableCenterTextView rather than a plain TextView, so binding code can use that
     * widget's own methods without a cast.
     */
    @androidx.annotation.NonNull
    public final com.lanlalin.center.view.widget.DrawableCenterTextView priceButton;
    @androidx.annotation.NonNull
    public final android.widget.TextView priceText;
    /**
     * View parameters must arrive in field order; several share a type, so a swap compiles but
     * binds the wrong view.
     */
    protected DressItemBinding7(Object bindingComponent, android.view.View root, int localFieldCount
        , android.view.View backgroundView, android.view.View selectedMask, android.view.View lockMask
        , android.widget.ImageView iconImage, android.widget.ImageView badgeImage
        , android.widget.TextView nameText, android.widget.ImageView checkImage
        , com.lanlalin.center.view.widget.DrawableCenterTextView priceButton
        , android.widget.TextView priceText) {
        super(bindingComponent, root, localFieldCount);
        this.backgroundView = backgroundView;
        this.selectedMask = selectedMask;
        this.lockMask = lockMask;
        this.iconImage = iconImage;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.checkImage = checkImage;
        this.priceButton = priceButton;
        this.priceText = priceText;
    }

}
