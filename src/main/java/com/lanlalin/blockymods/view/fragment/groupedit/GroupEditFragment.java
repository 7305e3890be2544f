/*
 * Reads the group and the edit type from the arguments and hands them to GroupEditViewModel, which
 * the layout binds to.
 */
package com.lanlalin.blockymods.view.fragment.groupedit;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupEditBinding;
import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The owner's editor of a group's name ("key.group.edit.type" 0) or notice (1), given the group
 * as "key.group.info".
 */
public class GroupEditFragment extends TemplateFragment<GroupEditViewModel, GroupEditBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_edit;
    }

    @Override
    protected GroupEditViewModel getViewModel() {
        GroupInfoParam param = (GroupInfoParam) requireArguments().getSerializable("key.group.info");
        // A missing group gives an empty GroupInfoParam so the view model never gets null, and a
        // missing edit type reads as 0, the name.
        return new GroupEditViewModel(activity, param == null ? new GroupInfoParam() : param, requireArguments().getInt("key.group.edit.type"));
    }

    @Override
    protected void bindViewModel(GroupEditBinding binding, GroupEditViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
