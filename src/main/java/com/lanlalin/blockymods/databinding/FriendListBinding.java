/*
 * Holds a DiffDataRecyclerView for a friend list and keeps a FriendListViewModel as its bindable
 * value. Subclasses supply the view through the constructor and implement setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;

public abstract class FriendListBinding extends ViewDataBinding {
    @NonNull
    public final DiffDataRecyclerView recyclerView;
    @Bindable
    protected com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel mViewModel;

    protected FriendListBinding(Object _bindingComponent, View _root, int _localFieldCount, DiffDataRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Subclasses implement this to store the view model; the parameter is nullable.
     */
    public abstract void setViewModel(@Nullable com.lanlalin.blockymods.view.fragment.friend.FriendListViewModel viewModel);
}
