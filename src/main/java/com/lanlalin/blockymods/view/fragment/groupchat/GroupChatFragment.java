package com.lanlalin.blockymods.view.fragment.groupchat;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupChatBinding2;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * "My groups": the user's group chats (GroupChatViewModel), each opening its chat; given
 * "type.group.card", a tap sends the group's card to the conversation "targetId" instead.
 */
public class GroupChatFragment extends TemplateFragment<GroupChatViewModel, GroupChatBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_chat;
    }

    @Override
    protected GroupChatViewModel getViewModel() {
        return new GroupChatViewModel(activity, getArguments());
    }

    @Override
    protected void bindViewModel(GroupChatBinding2 binding, GroupChatViewModel viewModel) {
        binding.setGroupChatViewModel(viewModel);
    }
}
