/*
 * Feeds a fixed list of notice picture URLs into the shared data-list machinery, with no network
 * call. The constructor swaps a null list for an empty one, so onLoadData always hands the
 * listener a list, and it does so at once, on the calling thread. Each string becomes a plain
 * ListItemViewModel, and every row binds the same picture layout.
 */
package com.lanlalin.blockymods.view.fragment.groupnotice;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.ArrayList;
import java.util.List;

/**
 * The pictures of a group's notice, one cell each.
 */
public class GroupMemberItems extends DataListModel<String> {

    private final List<String> pics;

    public GroupMemberItems(Context context, List<String> pics) {
        super(context);
        this.pics = pics == null ? new ArrayList<>() : pics;
    }

    @Override
    public ListItemViewModel<String> getItemViewModel(String item) {
        return new ListItemViewModel<>(context, item);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<String> item) {
        itemBinder.bindItem(254, R.layout.item_group_notice_pic);
    }

    @Override
    public void onLoadData(OnResponseListener<List<String>> listener) {
        listener.onSuccess(pics);
    }
}
