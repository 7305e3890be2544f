/*
 * Base binding of common_item_list_diff_layout_without_ref. It exposes rvData and pageLoadingView,
 * holds the bindable DiffListViewModel, and offers static inflate and bind factories over
 * DataBindingUtil's default component. The concrete subclass implements setViewModel, which stores
 * the model in mViewModel and schedules the list bind.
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
import com.lanlalin.common.base.diffutil.DiffListViewModel;
import com.lanlalin.common.widget.PageLoadingView;

/**
 * Binds common_item_list_diff_layout_without_ref, whose list follows its DiffListViewModel variable (ViewModel).
 */
public abstract class CommonItemListDiffLayoutWithoutRefBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final PageLoadingView pageLoadingView;

    /**
     * Written only through setViewModel, so getViewModel returns null until a model is set.
     */
    @Bindable
    protected DiffListViewModel mViewModel;

    @Nullable
    public DiffListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, sets its dirty bit, notifies listeners of BR.ViewModel
     * and requests a rebind.
     */
    public abstract void setViewModel(@Nullable DiffListViewModel viewModel);

    protected CommonItemListDiffLayoutWithoutRefBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData, PageLoadingView pageLoadingView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.pageLoadingView = pageLoadingView;
    }

    @NonNull
    public static CommonItemListDiffLayoutWithoutRefBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (CommonItemListDiffLayoutWithoutRefBinding) ViewDataBinding.inflateInternal(inflater, R.layout.common_item_list_diff_layout_without_ref, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonItemListDiffLayoutWithoutRefBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout params are not
        // resolved against a parent.
        return inflate(inflater, null, false);
    }

    public static CommonItemListDiffLayoutWithoutRefBinding bind(@NonNull View view) {
        // Returns the binding for a view already inflated from this layout; the cast relies on
        // that.
        return (CommonItemListDiffLayoutWithoutRefBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.common_item_list_diff_layout_without_ref);
    }
}
