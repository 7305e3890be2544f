package com.lanlalin.common.binding.adapter;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.datarv.DataListLayout;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

import me.tatarka.bindingcollectionadapter2.h;

public class DataRecyclerViewBindingAdapters {
    /**
     * Each argument can be left unset: a null layout gets a new DataListLayout, a null
     * lastVisibleCommand registers no listener, and a zero itemViewCacheSize keeps the
     * RecyclerView default cache size.
     */
    public static void setDataRecyclerView(DataRecyclerView dataRecyclerView, IListLayout dataListLayout, DataListModel dataListModel, h.a_2 itemView, boolean autoDestroy, ReplyCommand<Integer> lastVisibleCommand, boolean isNestedScroll, int itemViewCacheSize, boolean disableSetItem){
        if(dataListLayout == null){
            dataRecyclerView.setListLayout(new DataListLayout());
        }else{
            dataRecyclerView.setListLayout(dataListLayout);
        }
        dataRecyclerView.setModel(dataListModel,autoDestroy);
        if (itemView == null) {
            dataRecyclerView.setLayoutFactory(h.a());
        } else {
            dataRecyclerView.setLayoutFactory(itemView);
        }
        if(lastVisibleCommand!=null){
            dataRecyclerView.lastVisibleListener(lastVisibleCommand);
        }
        dataRecyclerView.setNestedScrollingEnabled(isNestedScroll);
        // Zero means "not set", so a cache size of 0 can never be requested through this adapter.
        if(itemViewCacheSize!=0) {
            dataRecyclerView.setItemViewCacheSize(itemViewCacheSize);
        }
        dataRecyclerView.disableSetItem(disableSetItem);
    }
}
