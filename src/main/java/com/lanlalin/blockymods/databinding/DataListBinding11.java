/*
 * Exposes a loading view and a RecyclerView from a list layout, with bindable slots for an
 * ItemAdapter and a DataListViewModel. Only the adapter has an abstract setter here, so a subclass
 * decides how the view model field gets filled.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListBinding11 extends ViewDataBinding {

    /**
     * Assigned by the subclass's setAdapter; this class only holds it.
     */
    @Bindable
    protected ItemAdapter mAdapter;
    @Bindable
    protected DataListViewModel dataListViewModel;
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView ordinaryRecyclerView;

    protected DataListBinding11(Object _bindingComponent, View _root, int _localFieldCount,
                                PageLoadingView loadingView, RecyclerView ordinaryRecyclerView) {
        // Both views are stored as given; the @NonNull marks are not checked here.
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.ordinaryRecyclerView = ordinaryRecyclerView;
    }

    public abstract void setAdapter(@Nullable ItemAdapter adapter);
}
