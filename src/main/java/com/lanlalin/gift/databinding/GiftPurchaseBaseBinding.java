/*
 * Abstract holder for a daily purchase row. It holds a title and count text, an image, a nested
 * RecyclerView, a constraint Barrier and three plain views, plus the DailyPurchaseItemViewModel
 * that subclasses bind. The views are final and set once in the constructor. The view model is
 * protected, so only subclasses read or replace it.
 */
package com.lanlalin.gift.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.gift.view.purchase.DailyPurchaseItemViewModel;

public abstract class GiftPurchaseBaseBinding extends ViewDataBinding {

    @NonNull
    public final Barrier barrier;

    @NonNull
    public final ImageView imageView;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final View emptyView;

    @NonNull
    public final View lineView;

    @NonNull
    public final View bottomView;

    @Bindable
    protected DailyPurchaseItemViewModel viewModel;

    protected GiftPurchaseBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, ImageView imageView, RecyclerView recyclerView, TextView titleText, TextView countText, View emptyView, View lineView, View bottomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrier = barrier;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.countText = countText;
        this.emptyView = emptyView;
        this.lineView = lineView;
        this.bottomView = bottomView;
    }
}
