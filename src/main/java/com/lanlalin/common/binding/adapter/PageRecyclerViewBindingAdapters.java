/*
 * Binds a PageRecyclerView from data-binding attributes of loose types, pulling the layout, the
 * model, the page size and the span out of whichever argument holds them. It sets the list layout,
 * then the model with or without a page size, then the layout manager, and finally the
 * nested-scroll and item flags.
 */
package com.lanlalin.common.binding.adapter;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.pagerv.PageListLayout;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class PageRecyclerViewBindingAdapters {
    public static void setPageRecyclerView(PageRecyclerView pageRecyclerView, Object layoutOrModel, Object modelOrLayout, LayoutManagers.LayoutManagerFactory itemView, Boolean autoDestroyArg, Object isNestedScrollArg, Object isLoginArg, Object pageSizeArg, Object spanArg, Boolean disableSetItemArg){
        // The bindings pass the layout and the model in either order, and null or a page size in
        // place of the flags they leave unset.
        IListLayout pageListLayout = (IListLayout) (layoutOrModel instanceof IListLayout ? layoutOrModel : modelOrLayout instanceof IListLayout ? modelOrLayout : null);
        // If layoutOrModel is not a PageListModel, modelOrLayout is cast, and a non-null value of
        // any other type throws ClassCastException.
        PageListModel pageListModel = (PageListModel) (layoutOrModel instanceof PageListModel ? layoutOrModel : modelOrLayout);
        boolean autoDestroy = Boolean.TRUE.equals(autoDestroyArg);
        boolean isNestedScroll = Boolean.TRUE.equals(isNestedScrollArg);
        // The page size comes from pageSizeArg, else from an Integer passed in the nested-scroll
        // slot, else 0. For example, isNestedScrollArg = 20 with pageSizeArg null gives pageSize
        // 20 and isNestedScroll false.
        int pageSize = pageSizeArg instanceof Integer ? (Integer) pageSizeArg : isNestedScrollArg instanceof Integer ? (Integer) isNestedScrollArg : 0;
        int span = spanArg instanceof Integer ? (Integer) spanArg : 0;
        boolean disableSetItem = Boolean.TRUE.equals(disableSetItemArg);
        if(pageListLayout == null){
            pageRecyclerView.setListLayout(new PageListLayout());
        }else{
            pageRecyclerView.setListLayout(pageListLayout);
        }
        // A page size of 0 means none was given, so the model is set without one.
        if(pageSize!=0){
            pageRecyclerView.setModel(pageListModel, autoDestroy,pageSize);
        }else {
            pageRecyclerView.setModel(pageListModel, autoDestroy);
        }
        if (itemView == null) {
            pageRecyclerView.setLayoutFactory(LayoutManagers.linear());
        } else {
            pageRecyclerView.setLayoutFactory(itemView);
        }
        // A non-zero span replaces the manager from the factory with a vertical staggered grid
        // that has span columns. It is set after the factory, so the grid is the one left in
        // place.
        if(span!=0) {
            StaggeredGridLayoutManager staggeredGridLayoutManager= new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL);
            // GAP_HANDLING_NONE stops the grid from moving items around to close gaps between
            // columns.
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            pageRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
        pageRecyclerView.setNestedScrollingEnabled(isNestedScroll);
        pageRecyclerView.disableSetItem(disableSetItem);
    }
}
