package com.lanlalin.blockymods.view.fragment.groupadmin;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupAdminBinding;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * Picks group members ("key.group.info") by "key.group.status": 1 to make admins, 2 to remove
 * admins (the bar's right button confirms both), 3 the member to hand the group to (a tap).
 */
public class GroupAdminManageFragment extends TemplateFragment<GroupAdminViewModel, GroupAdminBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_admin_manage;
    }

    @Override
    protected GroupAdminViewModel getViewModel() {
        return new GroupAdminViewModel(activity, requireArguments().getInt("key.group.status"), (GroupInfo) requireArguments().getParcelable("key.group.info"));
    }

    @Override
    protected void bindViewModel(GroupAdminBinding binding, GroupAdminViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onRightButtonClick(View view) {
        if (viewModel.mode != 3) {
            viewModel.submitGroupAdmins();
        }
    }
}
