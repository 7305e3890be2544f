/*
 * Binds a group list layout whose only child is a DiffPageRecyclerView, and exposes that view with
 * a GroupListVM variable for a subclass to apply.
 */
package com.lanlalin.social.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView;
import com.lanlalin.social.view.fragment.group.GroupListVM;

public abstract class GroupListBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final DiffPageRecyclerView recyclerView;

    @Bindable
    protected GroupListVM viewModel;

    protected GroupListBinding(Object bindingComponent, View root, int localFieldCount
            , DiffPageRecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
    }

    /**
     * Abstract so that the concrete binding decides how the GroupListVM reaches the paged recycler
     * view; the argument may be null.
     */
    public abstract void setViewModel(@Nullable GroupListVM viewModel);

}
