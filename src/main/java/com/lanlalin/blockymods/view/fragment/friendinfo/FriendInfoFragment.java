/*
 * Opens a private chat's settings for the user id carried as a string under KEY_PRIVATE_ID. The id
 * is parsed to a long before FriendInfoViewModel is built.
 */
package com.lanlalin.blockymods.view.fragment.friendinfo;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FriendSettingBinding;
import com.lanlalin.common.base.app.BaseFragment;

/**
 * The settings of a private chat ("key.private.id", sent by the conversation's header): do not
 * disturb, pin to top and report (FriendInfoViewModel).
 */
public class FriendInfoFragment extends BaseFragment<FriendInfoViewModel, FriendSettingBinding> {

    public static final String KEY_PRIVATE_ID = "key.private.id";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_friend_setting;
    }

    @Override
    protected FriendInfoViewModel getViewModel() {
        String privateId = getArguments() == null ? null : getArguments().getString(KEY_PRIVATE_ID);
        long userId;
        // Long.parseLong throws NumberFormatException for null as well as for bad text, so missing
        // arguments, a missing key or "abc" all become 0, while "42" gives 42.
        try {
            userId = Long.parseLong(privateId);
        } catch (NumberFormatException e) {
            userId = 0;
        }
        return new FriendInfoViewModel(activity, userId);
    }

    @Override
    protected void bindViewModel(FriendSettingBinding binding, FriendInfoViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
