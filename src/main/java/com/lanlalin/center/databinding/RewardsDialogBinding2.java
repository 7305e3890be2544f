/*
 * Base binding for a rewards dialog layout with an ImageView and a DataRecyclerView, holding a
 * RewardDialog in a @Bindable field. A subclass supplies the two views from the inflated tree and
 * implements the abstract setModel, the typed entry point for the model variable.
 */
package com.lanlalin.center.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.lanlalin.center.view.dialog.rewards.RewardDialog;

public abstract class RewardsDialogBinding2 extends ViewDataBinding {
    @Bindable
    protected RewardDialog model;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView;

    protected RewardsDialogBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageView
        , com.lanlalin.common.widget.rv.datarv.DataRecyclerView recyclerView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public abstract void setModel(@Nullable RewardDialog model);

}
