/*
 * Stores the search screen's views as final fields, each handed in once by the subclass
 * constructor. It also holds a protected bindable view model that only a subclass sets, through
 * setViewModel. This class reads none of them and binds nothing itself.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.fragment.searchgame.SearchGameViewModel;
import com.lanlalin.common.widget.PageLoadingView;

/**
 * Holds the views of the game search screen (app_activity_search_game) and its SearchGameViewModel:
 * the search bar with its clear and close buttons, the suggestion list and the loading view.
 * SearchGameBinding4 does the binding.
 */
public abstract class SearchGameBinding3 extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageButton actionButton;
    @NonNull
    public final EditText editSearch;
    @NonNull
    public final ConstraintLayout searchBar;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final PageLoadingView pageLoadingView;

    @Bindable
    protected SearchGameViewModel viewModel;

    /**
     * _localFieldCount goes to ViewDataBinding, which sizes the listener slots the subclass can
     * register for observed fields.
     */
    protected SearchGameBinding3(Object _bindingComponent, View _root, int _localFieldCount, ImageView imageView,
                                 ImageButton actionButton, EditText editSearch, ConstraintLayout searchBar,
                                 RecyclerView recyclerView, PageLoadingView pageLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.actionButton = actionButton;
        this.editSearch = editSearch;
        this.searchBar = searchBar;
        this.recyclerView = recyclerView;
        this.pageLoadingView = pageLoadingView;
    }

    /**
     * Accepts null, so an implementation has to handle an absent model.
     */
    public abstract void setViewModel(@Nullable SearchGameViewModel viewModel);
}
