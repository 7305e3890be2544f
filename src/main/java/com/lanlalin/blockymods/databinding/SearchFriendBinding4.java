/*
 * Keeps the back and search buttons, the blank layout, the toolbar and the search input as final
 * references, each handed in once by a subclass constructor. Beside them sits a protected bindable
 * view model that the subclass's setViewModel stores and binds.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.searchfriend.SearchFriendViewModel;

/**
 * Abstract binding of the friend search screen (search_friend): the views its implementation
 * SearchFriendBinding2 hands over, and the search view model.
 */
public abstract class SearchFriendBinding4 extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageButton searchButton;

    @NonNull
    public final RelativeLayout blankLayout;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final EditText searchInput;

    /**
     * Protected so the implementing subclass can read it while binding; it stays null until
     * setViewModel runs.
     */
    @Bindable
    protected SearchFriendViewModel mViewModel;

    /**
     * Passes the binding component, the root and the observable field count unchanged to
     * ViewDataBinding, then stores the views.
     */
    protected SearchFriendBinding4(Object _bindingComponent, View _root, int _localFieldCount, ImageButton backButton,
            ImageButton searchButton, RelativeLayout blankLayout, Toolbar toolbar, EditText searchInput) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.searchButton = searchButton;
        this.blankLayout = blankLayout;
        this.toolbar = toolbar;
        this.searchInput = searchInput;
    }

    public abstract void setViewModel(@Nullable SearchFriendViewModel viewModel);
}
