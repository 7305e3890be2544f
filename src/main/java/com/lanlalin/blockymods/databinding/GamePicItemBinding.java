/*
 * Abstract binding that exposes four views of a game picture item: a card, a GamePicItem widget,
 * the item layout and a name text. It binds no variable.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.widget.gameitem.GamePicItem;

public abstract class GamePicItemBinding extends ViewDataBinding {
    @NonNull
    public final CardView cardView;
    @NonNull
    public final GamePicItem gamePicItem;
    @NonNull
    public final ConstraintLayout itemLayout;
    @NonNull
    public final TextView nameText;

    /**
     * Each view is stored once, in this order, into a public final field. The first three
     * arguments go straight to ViewDataBinding.
     */
    protected GamePicItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
        CardView cardView, GamePicItem gamePicItem, ConstraintLayout itemLayout, TextView nameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.gamePicItem = gamePicItem;
        this.itemLayout = itemLayout;
        this.nameText = nameText;
    }

}
