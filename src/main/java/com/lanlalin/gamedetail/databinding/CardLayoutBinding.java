/*
 * Abstract holder for a card layout with a CardView, a play ImageView and a LinearLayout root
 * area; WebVideoBinding supplies the concrete views through this constructor and adds no bound
 * variables of its own.
 */
package com.lanlalin.gamedetail.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class CardLayoutBinding extends ViewDataBinding {

    @NonNull
    public final CardView cardView;
    @NonNull
    public final ImageView ivPlay;
    @NonNull
    public final LinearLayout rootLayout;
    protected CardLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cardView, ImageView ivPlay, LinearLayout rootLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cardView = cardView;
        this.ivPlay = ivPlay;
        this.rootLayout = rootLayout;
    }
}
