package com.lanlalin.blockymods.view.activity.searchfriend;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.SearchFriendBinding4;
import com.lanlalin.common.base.app.BaseActivity;

/**
 * Finding friends: search a player by id or name, or add one of the recommended players
 * (SearchFriendViewModel on the search_friend layout). "is.show.friend.detail" (the host sets it)
 * lets a row open the player's profile.
 */
public class SearchFriendActivity extends BaseActivity<SearchFriendViewModel, SearchFriendBinding4> {

    @Override
    protected int getLayoutId() {
        return R.layout.search_friend;
    }

    @Override
    protected SearchFriendViewModel getViewModel() {
        return new SearchFriendViewModel(this, getIntent().getBooleanExtra("is.show.friend.detail", false));
    }

    @Override
    protected void bindViewModel(SearchFriendBinding4 binding, SearchFriendViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
