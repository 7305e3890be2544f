/*
 * Hosts the friend-request page: it inflates fragment_new_friend, creates a NewFriendViewModel
 * from the fragment's context and sets it on the NewFriendDialogBinding.
 */
package com.lanlalin.blockymods.view.fragment.newfriend;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.NewFriendDialogBinding;
import com.lanlalin.common.base.app.BaseFragment;

/**
 * The friend-request tab of the verification page.
 */
public class NewFriendFragment extends BaseFragment<NewFriendViewModel, NewFriendDialogBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_friend;
    }

    @Override
    protected NewFriendViewModel getViewModel() {
        // Each call builds a new view model, so the buttons' visibility is read afresh from the
        // unread count.
        return new NewFriendViewModel(context);
    }

    @Override
    protected void bindViewModel(NewFriendDialogBinding binding, NewFriendViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
