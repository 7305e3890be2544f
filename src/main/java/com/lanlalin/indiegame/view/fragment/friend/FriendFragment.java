package com.lanlalin.indiegame.view.fragment.friend;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.FriendRadioBinding;

/**
 * The friends page (indiegame_fragment_friend), shown in a TemplateLandActivity from the hub and from the
 * game: the user's friend requests, and players recommended as friends.
 */
public class FriendFragment extends TemplateFragment<FriendViewModel, FriendRadioBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.indiegame_fragment_friend;
    }

    @Override
    protected FriendViewModel getViewModel() {
        return new FriendViewModel(getActivity());
    }

    @Override
    protected void bindViewModel(FriendRadioBinding binding, FriendViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
