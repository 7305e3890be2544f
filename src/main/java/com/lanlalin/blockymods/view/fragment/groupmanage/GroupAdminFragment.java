/*
 * Reads the group from the arguments and binds a GroupManageViewModel2 built from it to the admin
 * layout.
 */
package com.lanlalin.blockymods.view.fragment.groupmanage;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AbstractGroupManageBinding;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * A group's owner and admins ("key.group.info"), where the owner adds or removes admins
 * (GroupManageViewModel2).
 */
public class GroupAdminFragment extends TemplateFragment<GroupManageViewModel2, AbstractGroupManageBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_admin;
    }

    @Override
    protected GroupManageViewModel2 getViewModel() {
        // requireArguments throws IllegalStateException when the fragment has no arguments; a
        // missing group is passed on as null.
        return new GroupManageViewModel2(activity, (GroupInfo) requireArguments().getParcelable("key.group.info"));
    }

    @Override
    protected void bindViewModel(AbstractGroupManageBinding binding, GroupManageViewModel2 viewModel) {
        binding.setViewModel(viewModel);
    }
}
