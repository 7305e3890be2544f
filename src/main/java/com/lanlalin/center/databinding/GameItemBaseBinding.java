/*
 * Base binding for a game card layout: it holds a SearchGameItemViewModel in a @Bindable field and
 * three views, a CardView, a GamePicItem and the root ConstraintLayout. A subclass resolves the
 * views from the inflated tree and passes them up in that parameter order.
 */
package com.lanlalin.center.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.adapter.SearchGameItemViewModel;
import com.lanlalin.center.view.widget.gameitem.GamePicItem;

public abstract class GameItemBaseBinding extends ViewDataBinding {
    @Bindable
    protected SearchGameItemViewModel item;
    @NonNull
    public final CardView cvPic;
    @NonNull
    public final GamePicItem gamePicItem;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout clRoot;

    protected GameItemBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , CardView cvPic
        , GamePicItem gamePicItem
        , androidx.constraintlayout.widget.ConstraintLayout clRoot
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvPic = cvPic;
        this.gamePicItem = gamePicItem;
        this.clRoot = clRoot;
    }

}
