/*
 * Ties a DiffDataRecyclerView to a FriendListViewModel under one root view. Subclasses assign the
 * model through setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.view.fragment.friends.FriendListViewModel;
import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;

public abstract class FriendListBinding3 extends ViewDataBinding {

    @NonNull
    public final DiffDataRecyclerView recyclerView;

    @Bindable
    protected FriendListViewModel viewModel;

    protected FriendListBinding3(Object _bindingComponent, View _root, int _localFieldCount, DiffDataRecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Null is allowed here, so an implementation must cope with clearing the model.
     */
    public abstract void setViewModel(@Nullable FriendListViewModel viewModel);
}
