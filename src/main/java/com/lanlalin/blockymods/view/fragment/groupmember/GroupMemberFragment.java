package com.lanlalin.blockymods.view.fragment.groupmember;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupMemberSearchBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The member picker of group chats ("groupListType"): 0 picks friends for a new group, 1 friends to
 * invite, 2 members to remove, 3 shows all members. The bar's right button confirms.
 */
public class GroupMemberFragment extends TemplateFragment<GroupMemberViewModel, GroupMemberSearchBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_member;
    }

    @Override
    protected GroupMemberViewModel getViewModel() {
        return new GroupMemberViewModel(activity, requireArguments());
    }

    @Override
    protected void bindViewModel(GroupMemberSearchBinding binding, GroupMemberViewModel viewModel) {
        binding.setGroupMemberViewModel(viewModel);
    }

    @Override
    public void onRightButtonClick(View view) {
        viewModel.confirm();
    }
}
