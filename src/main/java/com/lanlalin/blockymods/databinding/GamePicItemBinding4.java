/*
 * Holds the views of one game picture item, namely a ScaleConstraintLayout, a card, a GamePicItem,
 * left and right images, top, middle and bottom texts and a linear container. It also keeps a
 * SearchGameItemViewModel field named adapter that a concrete subclass binds.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.view.widget.ScaleConstraintLayout;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;

public abstract class GamePicItemBinding4 extends ViewDataBinding {

    // views
    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView imageLeft;
    @NonNull
    public final ImageView imageRight;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final GamePicItem picItem;
    @NonNull
    public final ScaleConstraintLayout scaleLayout;
    @NonNull
    public final TextView textBottom;
    @NonNull
    public final TextView textMiddle;
    @NonNull
    public final TextView textTop;

    // variables
    @Bindable
    protected SearchGameItemViewModel adapter;

    /**
     * linearContainer comes first among the parameters and the texts arrive bottom, middle, top;
     * since several share a type, passing them out of this order compiles but binds the wrong
     * views.
     */
    protected GamePicItemBinding4(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout linearContainer, CardView cardView, ImageView imageLeft, ImageView imageRight
        , GamePicItem picItem, ScaleConstraintLayout scaleLayout
        , TextView textBottom, TextView textMiddle, TextView textTop
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.linearContainer = linearContainer;
        this.picItem = picItem;
        this.scaleLayout = scaleLayout;
        this.textBottom = textBottom;
        this.textMiddle = textMiddle;
        this.textTop = textTop;
    }
}
