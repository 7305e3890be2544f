/*
 * Loads the user's group chats one page at a time for the paged list, caching every loaded group
 * in GroupManager before handing the page on. Only the load of page 0 updates the empty flag and
 * the title, both fields owned by GroupChatViewModel, and each row becomes a
 * GroupChatItemViewModel carrying the card-mode settings.
 */
package com.lanlalin.blockymods.view.fragment.groupchat;

import android.content.Context;

import androidx.databinding.ObservableField;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.utils.GroupManager;
import com.lanlalin.blockymods.web.GroupChatApi;
import com.lanlalin.blockymods.web.error.GroupOnError;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.center.web.error.ServerOnError;
import com.lanlalin.common.base.viewmodel.ItemBinder;
import com.lanlalin.common.base.viewmodel.ListItemViewModel;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.widget.rv.pagerv.PageData;
import com.lanlalin.common.widget.rv.pagerv.PageListModel;

/**
 * The user's group chats, page by page (GroupChatApi.getGroupChatList); each loaded group is
 * cached in GroupManager. The title counts them; "token.refresh.group.list" reloads.
 */
public class GroupChatListModel extends PageListModel<GroupInfo> {

    private final boolean cardMode;
    private final String targetId;
    private final boolean privateTarget;
    /**
     * The page's showAddFriends flag, so the add-friends hint follows whether the first page is
     * empty.
     */
    private final ObservableField<Boolean> emptyFlag;
    private final ObservableField<String> title;

    public GroupChatListModel(Context context, boolean cardMode, String targetId, boolean privateTarget,
                              ObservableField<Boolean> emptyFlag, ObservableField<String> title) {
        super(context, R.string.chat_group_no_group);
        this.cardMode = cardMode;
        this.targetId = targetId;
        this.privateTarget = privateTarget;
        this.emptyFlag = emptyFlag;
        this.title = title;
    }

    @Override
    public String getRefreshToken() {
        return "token.refresh.group.list";
    }

    @Override
    public ListItemViewModel<GroupInfo> getItemViewModel(GroupInfo item) {
        // The card settings go to every row so its tap knows where to send the card.
        return new GroupChatItemViewModel(context, item, cardMode, targetId, privateTarget);
    }

    @Override
    public void onItemBind(ItemBinder itemBinder, int position, ListItemViewModel<GroupInfo> item) {
        itemBinder.bindItem(186, R.layout.item_group_chat);
    }

    @Override
    public void onLoadData(int page, int pageSize, OnResponseListener<PageData<GroupInfo>> listener) {
        GroupChatApi.getGroupChatList(context, page, pageSize, new OnResponseListener<PageData<GroupInfo>>() {
            @Override
            public void onSuccess(PageData<GroupInfo> groups) {
                // A null page or null data counts as 0 groups.
                int count = groups == null || groups.getData() == null ? 0 : groups.getData().size();
                if (count > 0) {
                    for (GroupInfo group : groups.getData()) {
                        GroupManager.getInstance().cacheGroupInfo(group);
                    }
                }
                // Later pages leave the flag and title alone, so they keep what the first load
                // set.
                if (page == 0) {
                    emptyFlag.set(count == 0);
                    // The title counts getTotalSize, the total over all pages, not this page's
                    // size: a first page of 20 groups with a total of 45 shows 45; a null page
                    // shows 0.
                    title.set(context.getString(R.string.chat_group_count, groups == null ? 0 : groups.getTotalSize()));
                }
                // The page is passed on even when null.
                listener.onSuccess(groups);
            }

            @Override
            public void onError(int code, String message) {
                GroupOnError.showErrorTip(context, code);
                // After the tip the failure is passed on so the paging list learns of it too.
                listener.onError(code, message);
            }

            @Override
            public void onServerError(int code) {
                ServerOnError.showOnServerError(context, code);
                listener.onServerError(code);
            }
        });
    }
}
