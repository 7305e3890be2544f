/*
 * Gives typed access to two image views, a RecyclerView, a SmartRefreshLayout and an empty-state
 * TextView, plus a bindable GamePageViewModel. A concrete subclass passes the views to the
 * constructor and implements setViewModel.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.blockymods.view.activity.host.pages.game.GamePageViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class GamePageBinding2 extends ViewDataBinding {

    @NonNull
    public final ImageView leftImage;
    @NonNull
    public final ImageView rightImage;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Typed as SmartRefreshLayout, so that library's refresh methods are reachable without a cast.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView emptyText;

    /**
     * Protected so the subclass implementing setViewModel can store it.
     */
    @Bindable
    protected GamePageViewModel viewModel;

    /**
     * leftImage and rightImage share a type, so only their order decides which field gets which
     * view.
     */
    protected GamePageBinding2(Object _bindingComponent, View _root, int _localFieldCount,
                               ImageView leftImage, ImageView rightImage, RecyclerView recyclerView,
                               SmartRefreshLayout refreshLayout, TextView emptyText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
        this.emptyText = emptyText;
    }

    public abstract void setViewModel(@Nullable GamePageViewModel viewModel);
}
