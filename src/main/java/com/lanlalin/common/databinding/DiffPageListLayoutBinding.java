/*
 * Typed handle for the diff_page_list_layout views. The three public view fields are filled once
 * in the constructor, and there is one bindable view model slot. Static entry points either
 * inflate the layout or attach to a root that is already inflated. The default data binding
 * component and the layout id decide which concrete binding comes back. Callers then pass a
 * DiffPageListViewModel to setViewModel, and the subclass turns it into adapter and refresh
 * wiring.
 */
package com.lanlalin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.lanlalin.common.R;
import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.pagerv.DiffPageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds diff_page_list_layout, whose list follows its DiffPageListViewModel variable (ViewModel).
 */
public abstract class DiffPageListLayoutBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final PageLoadingView pageLoadingView;

    /**
     * Set by the subclass's setViewModel and null until then; getViewModel hands it back as
     * stored.
     */
    @Bindable
    protected DiffPageListViewModel mViewModel;

    @Nullable
    public DiffPageListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable DiffPageListViewModel viewModel);

    protected DiffPageListLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvData, PageLoadingView pageLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.pageLoadingView = pageLoadingView;
    }

    @NonNull
    public static DiffPageListLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DiffPageListLayoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diff_page_list_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiffPageListLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root is not attached and gets no layout params from a parent.
        return inflate(inflater, null, false);
    }

    public static DiffPageListLayoutBinding bind(@NonNull View view) {
        // The view must be the root of an inflated diff_page_list_layout, since the cast assumes
        // the binding made for that layout.
        return (DiffPageListLayoutBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.diff_page_list_layout);
    }
}
