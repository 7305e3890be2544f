/*
 * Abstract binding for a search bar layout: a background view, a search icon, a clear button, a
 * ConstraintLayout, a search EditText and a divider, with a bindable TribeSearchViewModel set
 * through the declared setViewModel.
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

import com.lanlalin.blockymods.view.activity.tribesearch.TribeSearchViewModel;

public abstract class TribeSearchBinding2 extends ViewDataBinding {
    @NonNull
    public final View background;
    @NonNull
    public final ImageView searchIcon;
    @NonNull
    public final ImageButton clearButton;
    @NonNull
    public final ConstraintLayout searchLayout;
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final View divider;
    /**
     * Protected and bindable; null until setViewModel stores a model.
     */
    @Bindable
    protected TribeSearchViewModel viewModel;

    /**
     * background and divider are both plain Views, so swapping them still compiles; keep the
     * declared order.
     */
    protected TribeSearchBinding2(Object _bindingComponent, View _root, int _localFieldCount, View background, ImageView searchIcon, ImageButton clearButton, ConstraintLayout searchLayout, EditText searchEdit, View divider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.background = background;
        this.searchIcon = searchIcon;
        this.clearButton = clearButton;
        this.searchLayout = searchLayout;
        this.searchEdit = searchEdit;
        this.divider = divider;
    }

    public abstract void setViewModel(@Nullable TribeSearchViewModel viewModel);
}
