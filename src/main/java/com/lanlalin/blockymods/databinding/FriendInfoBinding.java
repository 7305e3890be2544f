/*
 * Abstract binding for a friend-info layout. It exposes the top and bottom dividers and a
 * background view, and keeps a bindable FriendInfoViewModel that a concrete subclass sets through
 * setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.friendinfo.FriendInfoViewModel;

public abstract class FriendInfoBinding extends ViewDataBinding {
    @NonNull
    public final View topDivider;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final View backgroundView;
    @Bindable
    protected FriendInfoViewModel viewModel;

    protected FriendInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View topDivider
        , View bottomDivider
        , View backgroundView
    ) {
        // The three views arrive already found and are stored as final, non-null fields for the
        // binding's whole life.
        super(_bindingComponent, _root, _localFieldCount);
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.backgroundView = backgroundView;
    }
    public abstract void setViewModel(@Nullable FriendInfoViewModel ViewModel);
}
