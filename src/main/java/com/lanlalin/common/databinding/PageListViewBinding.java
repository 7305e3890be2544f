/*
 * Typed handle for the page_list_view views. The refresh layout, list and loading view are fixed
 * at construction, and a bindable PageListViewModel slot sits next to them. The static inflate and
 * bind methods resolve the concrete subclass through the default data binding component for this
 * layout id. The subclass reacts to setViewModel by wiring the list adapter and the refresh
 * commands.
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
import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binds page_list_view, whose list follows its PageListViewModel variable (ViewModel).
 */
public abstract class PageListViewBinding extends ViewDataBinding {
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final PageLoadingView pageLoadingView;

    /**
     * Null until setViewModel runs in the subclass; getViewModel returns it unchanged.
     */
    @Bindable
    protected PageListViewModel mViewModel;

    @Nullable
    public PageListViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable PageListViewModel viewModel);

    protected PageListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView rvData, PageLoadingView pageLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.rvData = rvData;
        this.pageLoadingView = pageLoadingView;
    }

    @NonNull
    public static PageListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (PageListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.page_list_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PageListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with no attach means the root has no parent layout params until the caller
        // adds it somewhere.
        return inflate(inflater, null, false);
    }

    public static PageListViewBinding bind(@NonNull View view) {
        // Only valid for the root view of an inflated page_list_view, since the cast expects that
        // layout's binding.
        return (PageListViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.page_list_view);
    }
}
