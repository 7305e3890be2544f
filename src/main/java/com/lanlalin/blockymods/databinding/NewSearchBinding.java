/*
 * Abstract binding for a search layout that exposes its root and container layouts, clear and
 * search buttons, a BMEditText input and a cancel text. It holds a bindable SearchFriendViewModel
 * and declares the setter a subclass implements.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.activity.newsearch.SearchFriendViewModel;
import com.lanlalin.center.view.widget.edittext.BMEditText;

public abstract class NewSearchBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;
    @NonNull
    public final FrameLayout containerLayout;
    @NonNull
    public final AppCompatImageButton clearButton;
    @NonNull
    public final BMEditText searchEdit;
    @NonNull
    public final AppCompatImageButton searchButton;
    @NonNull
    public final TextView cancelText;

    /**
     * Protected and null until a subclass assigns it.
     */
    @Bindable
    protected SearchFriendViewModel viewModel;

    /**
     * The two AppCompatImageButton arguments share a type. Swapping clearButton and searchButton
     * would still compile but wire the wrong view.
     */
    protected NewSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ConstraintLayout rootLayout, FrameLayout containerLayout, AppCompatImageButton clearButton,
        BMEditText searchEdit, AppCompatImageButton searchButton, TextView cancelText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.containerLayout = containerLayout;
        this.clearButton = clearButton;
        this.searchEdit = searchEdit;
        this.searchButton = searchButton;
        this.cancelText = cancelText;
    }

    /**
     * Null is allowed, and what the views show then is left to the subclass.
     */
    public abstract void setNewSearchViewModel(@Nullable SearchFriendViewModel newSearchViewModel);

}
