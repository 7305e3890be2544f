/*
 * Exposes a single RecyclerView and the @Bindable PageListViewModel; subclasses pass the
 * RecyclerView in through the constructor and decide how the model is assigned, since no setter is
 * declared.
 */
package com.lanlalin.blockymods.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.pagerv.PageListViewModel;

public abstract class PageListBinding16 extends ViewDataBinding {

    @NonNull
    public final RecyclerView pageList;

    @Bindable
    protected PageListViewModel mViewModel;

    protected PageListBinding16(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView pageList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pageList = pageList;
    }

}
