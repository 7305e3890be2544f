/*
 * Abstract data-binding base for a page layout that holds a PageLoadingView and a RecyclerView,
 * plus bindable fields for a DataListViewModel and a ViewHolderFactoryImpl. A concrete subclass
 * passes in the views it found in the inflated layout and fills the two fields.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.PageLoadingView;
import com.lanlalin.common.widget.rv.ViewHolderFactoryImpl;
import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

/**
 * An abstract base class for data bindings.
 */
public abstract class DataListPageBinding3 extends ViewDataBinding {
    /**
     * Hands the binding component, root view and observed-field count to ViewDataBinding before
     * storing the views, which never change afterwards because both fields are final.
     */
    protected DataListPageBinding3(Object _bindingComponent, View _root, int _localFieldCount, 
      PageLoadingView loadingView,
                         RecyclerView recyclerView
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.loadingView = loadingView;
        this.recyclerView = recyclerView;
    }
    @NonNull
    public final PageLoadingView loadingView;
    @NonNull
    public final RecyclerView recyclerView;
    @Bindable
    protected DataListViewModel dataListViewModel;
    @Bindable
    protected ViewHolderFactoryImpl viewHolderFactory;
}
