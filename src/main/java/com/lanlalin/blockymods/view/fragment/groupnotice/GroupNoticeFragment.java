/*
 * Builds the notice page from two fragment arguments and binds its view model. getViewModel reads
 * the group info and the owner list from the arguments and replaces either one, when missing, with
 * an empty object, so GroupNoticeViewModel never receives null. An owner list shorter than three
 * entries then leaves the owner's name and picture unset.
 */
package com.lanlalin.blockymods.view.fragment.groupnotice;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupNoticeBinding3;
import com.lanlalin.blockymods.entity.GroupInfoParam;
import com.lanlalin.common.base.app.TemplateFragment;

import java.util.ArrayList;

/**
 * A group's notice as members read it ("key.group.info"), with the owner who wrote it
 * ("key.group.owner": name, picture, release time).
 */
public class GroupNoticeFragment extends TemplateFragment<GroupNoticeViewModel, GroupNoticeBinding3> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_notice;
    }

    @Override
    protected GroupNoticeViewModel getViewModel() {
        GroupInfoParam param = (GroupInfoParam) requireArguments().getSerializable("key.group.info");
        ArrayList<String> owner = requireArguments().getStringArrayList("key.group.owner");
        return new GroupNoticeViewModel(activity, param == null ? new GroupInfoParam() : param, owner == null ? new ArrayList<>() : owner);
    }

    @Override
    protected void bindViewModel(GroupNoticeBinding3 binding, GroupNoticeViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
