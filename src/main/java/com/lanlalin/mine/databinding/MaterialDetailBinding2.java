/*
 * Holds final references to the nine views of a material detail layout (two ImageViews, a
 * ProgressBar, a RecyclerView, an included toolbar binding and four TextViews) together with a
 * @Bindable MaterialDetailViewModel. A subclass supplies setViewModel, and getViewModel reads back
 * whatever is held in mViewModel.
 */
package com.lanlalin.mine.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

import com.lanlalin.mine.view.fragment.materialdetail.MaterialDetailViewModel;

public abstract class MaterialDetailBinding2 extends androidx.databinding.ViewDataBinding {
    @Bindable
    protected MaterialDetailViewModel mViewModel;
    @NonNull
    public final android.widget.ImageView imageView;
    @NonNull
    public final android.widget.ImageView iconView;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView titleView;
    @NonNull
    public final android.widget.TextView countView;
    @NonNull
    public final android.widget.TextView nameView;
    @NonNull
    public final android.widget.TextView emptyView;
    /**
     * Each view argument is copied into its same-named final field, and _localFieldCount is handed
     * to ViewDataBinding, where it fixes how many observable slots the subclass can register.
     */
    protected MaterialDetailBinding2(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView imageView
        , android.widget.ImageView iconView
        , android.widget.ProgressBar progressBar
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , com.lanlalin.lightbase.lightbase.databinding.SimpleToolbarBinding toolbar
        , android.widget.TextView titleView
        , android.widget.TextView countView
        , android.widget.TextView nameView
        , android.widget.TextView emptyView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.iconView = iconView;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.countView = countView;
        this.nameView = nameView;
        this.emptyView = emptyView;
    }
    public abstract void setViewModel(@Nullable MaterialDetailViewModel viewModel);
    /**
     * Returns null while mViewModel has not been assigned; nothing here checks for null, so
     * callers must handle that case themselves.
     */
    @Nullable
    public MaterialDetailViewModel getViewModel() {
        return mViewModel;
    }
}
