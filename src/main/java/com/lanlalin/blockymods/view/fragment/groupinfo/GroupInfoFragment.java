package com.lanlalin.blockymods.view.fragment.groupinfo;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupInfoBinding3;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * A group chat's information ("key.group.id"): its members, name and notice, and what the user may
 * do there (GroupInfoViewModel); "key.group.read.only" opens it for viewing, with a button into the
 * chat instead of quitting.
 */
public class GroupInfoFragment extends TemplateFragment<GroupInfoViewModel, GroupInfoBinding3> {

    public static final String KEY_GROUP_ID = "key.group.id";
    public static final String KEY_READ_ONLY = "key.group.read.only";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_info;
    }

    @Override
    protected GroupInfoViewModel getViewModel() {
        long groupId = 0;
        try {
            groupId = Long.parseLong(getArguments() == null ? "" : getArguments().getString(KEY_GROUP_ID, ""));
        } catch (NumberFormatException ignored) {
            // A group id that is no number shows an empty group.
        }
        return new GroupInfoViewModel(activity, groupId, getArguments() != null && getArguments().getBoolean(KEY_READ_ONLY));
    }

    @Override
    protected void bindViewModel(GroupInfoBinding3 binding, GroupInfoViewModel viewModel) {
        binding.setGroupInfo(viewModel);
    }
}
