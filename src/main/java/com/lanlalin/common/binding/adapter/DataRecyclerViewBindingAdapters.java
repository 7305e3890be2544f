/*
 * Binds a DataRecyclerView from data-binding attributes, sorting out which argument is the list
 * layout and which the model, then filling in defaults for the rest. It sets the layout first,
 * then the model with its auto-destroy flag, then the layout-manager factory and the optional
 * listener, scroll, cache and item settings.
 */
package com.lanlalin.common.binding.adapter;

import com.lanlalin.common.command.ReplyCommand;
import com.lanlalin.common.widget.rv.IListLayout;
import com.lanlalin.common.widget.rv.datarv.DataListLayout;
import com.lanlalin.common.widget.rv.datarv.DataListModel;
import com.lanlalin.common.widget.rv.datarv.DataRecyclerView;

import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class DataRecyclerViewBindingAdapters {
    public static void setDataRecyclerView(DataRecyclerView dataRecyclerView, Object layoutOrModel, Object modelOrLayout, LayoutManagers.LayoutManagerFactory itemView, Boolean autoDestroy, ReplyCommand<Integer> lastVisibleCommand, Boolean isNestedScroll, Integer itemViewCacheSize, Boolean disableSetItem){
        // The bindings pass the layout and the model in either order, and null for unset flags.
        IListLayout dataListLayout = (IListLayout) (layoutOrModel instanceof IListLayout ? layoutOrModel : modelOrLayout instanceof IListLayout ? modelOrLayout : null);
        // Whichever argument is not a DataListModel is cast as the model, so a non-null value of
        // another type here throws ClassCastException.
        DataListModel dataListModel = (DataListModel) (layoutOrModel instanceof DataListModel ? layoutOrModel : modelOrLayout);
        if(dataListLayout == null){
            dataRecyclerView.setListLayout(new DataListLayout());
        }else{
            dataRecyclerView.setListLayout(dataListLayout);
        }
        // A null autoDestroy counts as false, since only Boolean.TRUE matches.
        dataRecyclerView.setModel(dataListModel, Boolean.TRUE.equals(autoDestroy));
        if (itemView == null) {
            // With no factory bound, the list falls back to a vertical linear layout.
            dataRecyclerView.setLayoutFactory(LayoutManagers.linear());
        } else {
            dataRecyclerView.setLayoutFactory(itemView);
        }
        if(lastVisibleCommand!=null){
            dataRecyclerView.lastVisibleListener(lastVisibleCommand);
        }
        dataRecyclerView.setNestedScrollingEnabled(Boolean.TRUE.equals(isNestedScroll));
        // Null and 0 both leave the RecyclerView's own cache size in place; only a non-zero value
        // is applied.
        if(itemViewCacheSize != null && itemViewCacheSize!=0) {
            dataRecyclerView.setItemViewCacheSize(itemViewCacheSize);
        }
        dataRecyclerView.disableSetItem(Boolean.TRUE.equals(disableSetItem));
    }
}
