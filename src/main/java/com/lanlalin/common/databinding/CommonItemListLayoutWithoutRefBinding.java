/*
 * Base binding of common_item_list_layout_without_ref. It exposes rvData and pageLoadingView,
 * holds the bindable BaseListViewModel, and offers static inflate and bind factories over
 * DataBindingUtil's default component. The concrete subclass implements setViewModel, which stores
 * the model in mViewModel and triggers the list bind.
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
import com.lanlalin.common.base.viewmodel.BaseListViewModel;
import com.lanlalin.common.widget.PageLoadingView;

/**
 * Binds common_item_list_layout_without_ref, whose list follows its BaseListViewModel variable (ViewModel).
 */
public abstract class CommonItemListLayoutWithoutRefBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final PageLoadingView pageLoadingView;

    /**
     * Set only through setViewModel; getViewModel answers null before that.
     */
    @Bindable
    protected BaseListViewModel mViewModel;

    @Nullable
    public BaseListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, marks it dirty with bit 0x1, notifies BR.ViewModel
     * listeners and requests a rebind.
     */
    public abstract void setViewModel(@Nullable BaseListViewModel viewModel);

    protected CommonItemListLayoutWithoutRefBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData, PageLoadingView pageLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.pageLoadingView = pageLoadingView;
    }

    @NonNull
    public static CommonItemListLayoutWithoutRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (CommonItemListLayoutWithoutRefBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_list_layout_without_ref, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemListLayoutWithoutRefBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses no parent and does not attach, so the root's layout params are not resolved against
        // a parent.
        return inflate(inflater, null, false);
    }

    public static CommonItemListLayoutWithoutRefBinding bind(@NonNull View view) {
        // The view must have been inflated from this layout; the cast to this type depends on it.
        return (CommonItemListLayoutWithoutRefBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_item_list_layout_without_ref);
    }
}
