/*
 * Typed access to the RecyclerView in the data_list_view layout, plus a viewModel variable of type
 * DataListViewModel. The bind and inflate overloads without a component argument pass
 * DataBindingUtil's default component to deprecated overloads, which bind or inflate by layout id
 * and cast the result to this type. Reading the model goes through mViewModel, while storing it is
 * left to a subclass's setViewModel.
 */
package com.lanlalin.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class DataListViewBinding extends ViewDataBinding {


    protected DataListViewBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
    }

    /**
     * Passes the result of DataBindingUtil.getDefaultComponent() as the binding component.
     */
    public static DataListViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DataListViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns the model last stored in mViewModel, or null if none has been set.
     */
    @Nullable
    public DataListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Implemented by the concrete binding, which decides how mViewModel is stored and refreshed.
     */
    public abstract void setViewModel(@Nullable DataListViewModel viewModel);

    @NonNull
    public final RecyclerView rvData;

    /**
     * Protected so the subclass setter can write it; null until a model is set.
     */
    protected DataListViewModel mViewModel;
    @Deprecated
    public static DataListViewBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (DataListViewBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.data_list_view);
    }

    @Deprecated
    @NonNull
    public static DataListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (DataListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_list_view, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DataListViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching, so parent layout params do not apply.
        return (DataListViewBinding) ViewDataBinding.inflateInternal(inflater, R.layout.data_list_view, null, false, bindingComponent);
    }
}
