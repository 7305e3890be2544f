/*
 * Same flow as the data-list binding, for paged lists: pick the layout and model from two untyped
 * arguments, then choose either a staggered grid or a layout factory. It then sets nested
 * scrolling, the model with its diff callback, and the set-item flag.
 */
package com.lanlalin.common.binding.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.pagerv.DiffPageRecyclerView;
import com.lanlalin.common.widget.rv.pagerv.PageListLayout;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

/**
 * Binds a DiffPageRecyclerView: its layout and model (given in either order), layout manager or a
 * staggered grid of span columns, the diff callback of its items, and the optional flags (nulls
 * leave them unset).
 */
public class DiffPageRecyclerViewBindingAdapters {

    public static void setPageRecyclerView(DiffPageRecyclerView recyclerView, Object layoutOrModel, Object modelOrLayout,
                                           LayoutManagers.LayoutManagerFactory layoutFactory, DiffUtil.ItemCallback diffItemCallback,
                                           Boolean isNoDataRefresh, Integer span, Boolean isNestedScroll,
                                           Object unused1, Object unused2, Object unused3, Boolean disableSetItem) {
        IListLayout listLayout = (IListLayout) (layoutOrModel instanceof IListLayout ? layoutOrModel : modelOrLayout instanceof IListLayout ? modelOrLayout : null);
        // With a layout first, the second argument is taken as the model and cast without a type
        // check.
        PageListModel model = (PageListModel) (layoutOrModel instanceof PageListModel ? layoutOrModel : modelOrLayout);
        recyclerView.setListLayout(listLayout == null ? new PageListLayout() : listLayout);
        // A non-zero span wins over layoutFactory: span 2 gives two vertical staggered columns,
        // and the factory is not used.
        if (span != null && span != 0) {
            StaggeredGridLayoutManager manager = new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE keeps items where they were laid out instead of moving them to
            // close gaps between columns.
            manager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            recyclerView.setLayoutManager(manager);
        } else {
            recyclerView.setLayoutFactory(layoutFactory == null ? LayoutManagers.linear() : layoutFactory);
        }
        recyclerView.setNestedScrollingEnabled(Boolean.TRUE.equals(isNestedScroll));
        recyclerView.setModel(model, diffItemCallback, Boolean.TRUE.equals(isNoDataRefresh));
        // Null counts as false here, so this call always sets the flag.
        recyclerView.disableSetItem(Boolean.TRUE.equals(disableSetItem));
    }
}
