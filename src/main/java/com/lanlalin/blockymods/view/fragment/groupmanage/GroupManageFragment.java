/*
 * Builds a GroupManageViewModel from the group in the arguments and binds it to the management
 * layout.
 */
package com.lanlalin.blockymods.view.fragment.groupmanage;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupManageBinding2;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Group management ("key.group.info"): owner transfer, admins, the banned list, the invite
 * approval and ban-all switches (GroupManageViewModel).
 */
public class GroupManageFragment extends TemplateFragment<GroupManageViewModel, GroupManageBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_manage;
    }

    @Override
    protected GroupManageViewModel getViewModel() {
        // requireArguments throws IllegalStateException when no arguments were set; without
        // "key.group.info" the view model gets null.
        return new GroupManageViewModel(activity, (GroupInfo) requireArguments().getParcelable("key.group.info"));
    }

    @Override
    protected void bindViewModel(GroupManageBinding2 binding, GroupManageViewModel viewModel) {
        binding.setGroupManageViewModel(viewModel);
    }
}
