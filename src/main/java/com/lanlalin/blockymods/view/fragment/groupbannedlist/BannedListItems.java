/*
 * Supplies the banned list page's rows: the first load hands over the handler's members at once,
 * and show() later pushes a new member list through the same listener, each member becoming a
 * GroupBannedItemViewModel tied to the shared handler.
 */
package com.lanlalin.blockymods.view.fragment.groupbannedlist;

import android.content.Context;

import com.lanlalin.blockymods.R;
import com.lanlalin.center.entity.GroupMember;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.datarv.DataListModel;

import java.util.List;

/**
 * The members of the banned list page; show() replaces them (a search, a change).
 */
public class BannedListItems extends DataListModel<GroupMember> {

    private final GroupBannedListHandler handler;
    /**
     * Kept from onLoadData so show() can replace the rows; before the first load it is null and
     * show() does nothing.
     */
    private OnResponseListener<List<GroupMember>> listener;

    public BannedListItems(Context context, GroupBannedListHandler handler) {
        super(context, R.string.chat_group_no_member);
        this.handler = handler;
    }

    void show(List<GroupMember> members) {
        if (listener != null) {
            listener.onSuccess(members);
        }
    }

    @Override
    public ListItemViewModel<GroupMember> getItemViewModel(GroupMember item) {
        // Each row gets the handler, so its tap edits the handler's shared picked list.
        return new GroupBannedItemViewModel(context, item, handler);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GroupMember> item) {
        itemBinder.bindItem(72, R.layout.item_group_banned);
    }

    @Override
    public void onLoadData(OnResponseListener<List<GroupMember>> listener) {
        this.listener = listener;
        listener.onSuccess(handler.members());
    }
}
