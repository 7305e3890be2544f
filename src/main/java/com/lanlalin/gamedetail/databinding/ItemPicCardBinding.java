/*
 * Exposes the CardView and ImageView of a picture card item layout; it declares no bindable
 * variables, so any content is set on the views directly.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class ItemPicCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivPic;

    protected ItemPicCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, ImageView ivPic) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivPic = ivPic;
    }
}
