/*
 * Holds four views of the party choose-game dialog as final fields: a root layout, a
 * DataRecyclerView list, emptyText and titleText. It also has a protected bindable
 * PartyChooseGameViewModel slot, which a subclass assigns and reads when binding.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

public abstract class PartyChooseGameBinding2 extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final DataRecyclerView recyclerView;
    @NonNull
    public final TextView emptyText;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected com.lanlalin.blockymods.view.dialog.partychoosegame.PartyChooseGameViewModel mViewModel;

    /**
     * Views arrive in field order. emptyText and titleText are both TextViews, so swapping them
     * would compile yet fill the wrong fields.
     */
    protected PartyChooseGameBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView
        , android.widget.TextView emptyText
        , android.widget.TextView titleText
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
        this.emptyText = emptyText;
        this.titleText = titleText;
    }
}
