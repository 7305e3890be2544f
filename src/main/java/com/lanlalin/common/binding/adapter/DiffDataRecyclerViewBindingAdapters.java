/*
 * One static binding method resolves a layout and a model from two untyped arguments and fills in
 * defaults. It applies the optional pool, cache and nested-scroll settings, then hands the model
 * and diff callback to the view.
 */
package com.lanlalin.common.binding.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.datarv.DataListLayout;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.datarv.DiffDataRecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a DiffDataRecyclerView: its layout and model (given in either order), layout manager, the
 * diff callback of its items, and the optional flags (nulls leave them unset).
 */
public class DiffDataRecyclerViewBindingAdapters {

    public static void setDataRecyclerViewWrapper(DiffDataRecyclerView recyclerView, Object layoutOrModel, Object modelOrLayout,
                                                  LayoutManagers.LayoutManagerFactory layoutFactory, DiffUtil.ItemCallback diffItemCallback,
                                                  Boolean isNoDataRefresh, Object isNestedScroll, Object itemViewCacheSize,
                                                  Object recycledViewPool, Boolean disableSetItem) {
        // Whichever argument is an IListLayout wins; with neither, the default DataListLayout
        // below is used.
        IListLayout listLayout = (IListLayout) (layoutOrModel instanceof IListLayout ? layoutOrModel : modelOrLayout instanceof IListLayout ? modelOrLayout : null);
        // The model is the first argument if it is a DataListModel, else the second whatever its
        // type, so a second argument that is neither a model nor null makes this cast throw.
        DataListModel model = (DataListModel) (layoutOrModel instanceof DataListModel ? layoutOrModel : modelOrLayout);
        recyclerView.setListLayout(listLayout == null ? new DataListLayout() : listLayout);
        recyclerView.setLayoutFactory(layoutFactory == null ? LayoutManagers.linear() : layoutFactory);
        if (recycledViewPool instanceof RecyclerView.RecycledViewPool && recyclerView.getRecyclerView() != null) {
            recyclerView.getRecyclerView().setRecycledViewPool((RecyclerView.RecycledViewPool) recycledViewPool);
        }
        // Zero or a non-Integer keeps the RecyclerView's default cache size.
        if (itemViewCacheSize instanceof Integer && (Integer) itemViewCacheSize != 0) {
            recyclerView.setItemViewCacheSize((Integer) itemViewCacheSize);
        }
        // Null or any non-Boolean turns nested scrolling off rather than leaving it unchanged.
        recyclerView.setNestedScrollingEnabled(Boolean.TRUE.equals(isNestedScroll));
        recyclerView.setModel(model, diffItemCallback, Boolean.TRUE.equals(isNoDataRefresh));
        recyclerView.disableSetItem(Boolean.TRUE.equals(disableSetItem));
    }
}
