package com.lanlalin.blockymods.view.fragment.groupchat;

import com.lanlalin.common.R;
import com.lanlalin.common.widget.rv.BaseListLayout;

/**
 * The paged list of the group chats page.
 */
public class GroupChatListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.page_list_view;
    }
}
