/*
 * Holds the views of a game card: a CardView container, cover and icon images, a GamePicItem
 * widget, a root ConstraintLayout, and name, price and time labels. The protected bindable slot is
 * named mAdapter but typed as SearchGameItemViewModel; a subclass assigns it and reads it when
 * binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.gameitem.GamePicItem;

public abstract class GamePicCardBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView coverImage;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final GamePicItem picItem;
    /**
     * The fully qualified type and the imported ConstraintLayout name the same class.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView priceText;
    @NonNull
    public final TextView timeText;
    @Bindable
    protected com.lanlalin.center.adapter.SearchGameItemViewModel mAdapter;

    /**
     * There are eight views, three of them TextViews and two ImageViews. Argument order is the
     * only thing tying each view to its field, so callers must keep to this order.
     */
    protected GamePicCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.cardview.widget.CardView cardView
        , android.widget.ImageView coverImage
        , android.widget.ImageView iconImage
        , com.lanlalin.center.view.widget.gameitem.GamePicItem picItem
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.TextView nameText
        , android.widget.TextView priceText
        , android.widget.TextView timeText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.coverImage = coverImage;
        this.iconImage = iconImage;
        this.picItem = picItem;
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.priceText = priceText;
        this.timeText = timeText;
    }
}
