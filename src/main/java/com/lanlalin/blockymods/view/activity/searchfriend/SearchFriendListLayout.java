/*
 * Provides the search page's list layout and sets a new ItemAdapter on its binding.
 */
package com.lanlalin.blockymods.view.activity.searchfriend;

import androidx.databinding.ViewDataBinding;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.PageRefreshBinding3;
import com.lanlalin.center.adapter.ItemAdapter;
import com.lanlalin.common.widget.rv.BaseListLayout;

public class SearchFriendListLayout extends BaseListLayout {

    @Override
    protected int getLayoutId() {
        return R.layout.search_friend_page_list_view;
    }

    /**
     * The cast requires the binding inflated from search_friend_page_list_view to be a
     * PageRefreshBinding3; any other binding type throws ClassCastException.
     */
    @Override
    protected void setLayoutVariable(ViewDataBinding binding) {
        ((PageRefreshBinding3) binding).setItem(new ItemAdapter());
    }
}
