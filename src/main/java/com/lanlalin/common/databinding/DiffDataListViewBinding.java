/*
 * Base binding of diff_data_list_view. It exposes rvData, holds the bindable
 * DiffDataListViewModel, and offers static inflate and bind factories over DataBindingUtil's
 * default component. The concrete subclass implements setViewModel to store the model and schedule
 * the list bind.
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
import com.lanlalin.common.widget.rv.datarv.DiffDataListViewModel;

/**
 * Binds diff_data_list_view, whose list follows its DiffDataListViewModel variable (ViewModel).
 */
public abstract class DiffDataListViewBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvData;

    /**
     * Assigned only by setViewModel, so getViewModel returns null until a model is given.
     */
    @Bindable
    protected DiffDataListViewModel mViewModel;

    @Nullable
    public DiffDataListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * The implementation stores the model, sets dirty bit 0x1, notifies BR.ViewModel and requests
     * a rebind.
     */
    public abstract void setViewModel(@Nullable DiffDataListViewModel viewModel);

    protected DiffDataListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    @NonNull
    public static DiffDataListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return (DiffDataListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.diff_data_list_view, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DiffDataListViewBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent and no attaching, so the root's layout params are not resolved against a
        // parent.
        return inflate(inflater, null, false);
    }

    public static DiffDataListViewBinding bind(@NonNull View view) {
        // Expects a view inflated from diff_data_list_view; the result is cast to this type.
        return (DiffDataListViewBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.diff_data_list_view);
    }
}
