package com.lanlalin.blockymods.view.fragment.groupbannedlist;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.GroupBannedListBinding;
import com.lanlalin.center.entity.GroupInfo;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.base.viewmodel.ViewModel;

/**
 * The banned list of a group ("key.group.info"): its members with those banned from talking
 * marked; tapping members picks them and the bar's right button bans or frees them
 * (GroupBannedListHandler).
 */
public class GroupBannedFragment extends TemplateFragment<ViewModel, GroupBannedListBinding> {

    private GroupBannedListHandler handler;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_group_banned;
    }

    @Override
    protected ViewModel getViewModel() {
        handler = new GroupBannedListHandler(activity, (GroupInfo) requireArguments().getParcelable("key.group.info"));
        return null;
    }

    @Override
    protected void bindViewModel(GroupBannedListBinding binding, ViewModel viewModel) {
        binding.setBannedListHandler(handler);
    }

    @Override
    public void onRightButtonClick(View view) {
        handler.submit();
    }
}
