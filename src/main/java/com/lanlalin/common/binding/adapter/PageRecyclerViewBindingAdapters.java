package com.lanlalin.common.binding.adapter;

import android.support.v7.widget.StaggeredGridLayoutManager;

import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.pagerv.PageListLayout;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;
import com.lanlalin.common.widget.rv.pagerv.PageRecyclerView;

import me.tatarka.bindingcollectionadapter2.h;

public class PageRecyclerViewBindingAdapters {
    /**
     * Zero pageSize and zero span both mean "not set": the model is bound without a page size and
     * the existing layout manager is kept.
     */
    public static void setPageRecyclerView(PageRecyclerView pageRecyclerView, IListLayout pageListLayout, PageListModel pageListModel, h.a_2 itemView, boolean autoDestroy, boolean isNestedScroll, boolean isLogin, int pageSize, int span, boolean disableSetItem){
        if(pageListLayout == null){
            pageRecyclerView.setListLayout(new PageListLayout());
        }else{
            pageRecyclerView.setListLayout(pageListLayout);
        }
        if(pageSize!=0){
            pageRecyclerView.setModel(pageListModel, autoDestroy,pageSize);
        }else {
            pageRecyclerView.setModel(pageListModel, autoDestroy);
        }
        if (itemView == null) {
            pageRecyclerView.setLayoutFactory(h.a());
        } else {
            pageRecyclerView.setLayoutFactory(itemView);
        }
        if(span!=0) {
            // For example, span 2 gives a two-column vertical staggered grid. GAP_HANDLING_NONE
            // stops the manager from moving items afterwards to fill gaps between columns.
            StaggeredGridLayoutManager staggeredGridLayoutManager= new StaggeredGridLayoutManager(span, StaggeredGridLayoutManager.VERTICAL);
            staggeredGridLayoutManager.setGapStrategy(StaggeredGridLayoutManager.GAP_HANDLING_NONE);
            pageRecyclerView.setLayoutManager(staggeredGridLayoutManager);
        }
        pageRecyclerView.setNestedScrollingEnabled(isNestedScroll);
        pageRecyclerView.disableSetItem(disableSetItem);
    }
}
