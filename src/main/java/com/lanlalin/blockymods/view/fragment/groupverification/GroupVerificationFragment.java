/*
 * Hosts the group-request tab: it inflates the tab's layout, creates a GroupVerificationViewModel
 * from the fragment's context and hands it to the binding. The paged loading and the rows come
 * from that view model's list configuration, not from here.
 */
package com.lanlalin.blockymods.view.fragment.groupverification;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupVerificationBinding2;
import com.lanlalin.common.base.app.BaseFragment;

/**
 * The group-request tab of the verification page.
 */
public class GroupVerificationFragment extends BaseFragment<GroupVerificationViewModel, GroupVerificationBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_verification;
    }

    @Override
    protected GroupVerificationViewModel getViewModel() {
        return new GroupVerificationViewModel(context);
    }

    @Override
    protected void bindViewModel(GroupVerificationBinding2 binding, GroupVerificationViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
