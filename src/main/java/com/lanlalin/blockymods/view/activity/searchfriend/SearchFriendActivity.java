package com.lanlalin.blockymods.view.activity.searchfriend;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.lanlalin.blockymods.view.activity.newsearch.SearchFriendFragment;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;

/**
 * The friend search as its own screen (the older entry): it shows SearchFriendFragment with the
 * intent's "is.show.friend.detail" flag.
 */
public class SearchFriendActivity extends BaseRxAppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout container = new FrameLayout(this);
        container.setId(View.generateViewId());
        setContentView(container);
        if (savedInstanceState == null) {
            SearchFriendFragment fragment = new SearchFriendFragment();
            Bundle args = new Bundle();
            args.putBoolean(SearchFriendFragment.KEY_SHOW_FRIEND_DETAIL,
                    getIntent().getBooleanExtra(SearchFriendFragment.KEY_SHOW_FRIEND_DETAIL, false));
            fragment.setArguments(args);
            getSupportFragmentManager().beginTransaction().add(container.getId(), fragment).commit();
        }
    }
}
