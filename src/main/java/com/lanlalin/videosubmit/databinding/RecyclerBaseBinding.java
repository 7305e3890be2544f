/*
 * Base type for a layout with one RecyclerView whose contents come from a DataListViewModel. A
 * subclass fills recyclerView and stores the model in mListViewModel when it is set.
 */
package com.lanlalin.videosubmit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.datarv.DataListViewModel;

public abstract class RecyclerBaseBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * Null until a subclass setter assigns it; the subclass reads it when filling the
     * RecyclerView.
     */
    @Bindable
    protected DataListViewModel mListViewModel;

    protected RecyclerBaseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
    }

}
