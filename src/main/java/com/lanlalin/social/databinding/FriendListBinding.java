/*
 * Binds a friend list layout whose only child is a DiffDataRecyclerView, and exposes that view
 * with a FriendListVM variable for a subclass to apply.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;
import com.lanlalin.social.view.fragment.friend.FriendListVM;

public abstract class FriendListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final DiffDataRecyclerView recyclerView;

    @Bindable
    protected FriendListVM viewModel;

    protected FriendListBinding(Object bindingComponent, View root, int localFieldCount
            , DiffDataRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so that the concrete binding decides how the FriendListVM reaches the recycler
     * view; the argument may be null.
     */
    public abstract void setViewModel(@Nullable FriendListVM viewModel);
}
