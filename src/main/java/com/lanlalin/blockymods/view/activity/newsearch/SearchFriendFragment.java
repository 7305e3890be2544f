package com.lanlalin.blockymods.view.activity.newsearch;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.NewSearchBinding;
import com.lanlalin.center.view.widget.filter.FilterDialogFragment;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The friend search page, in the template page (NavigationUtils.openSearchFriendFragment): the
 * recommended players, a search by id or name, and the title bar's filter button, which opens the
 * language, game and gender filter (SearchFriendViewModel on NewSearchBinding). The argument
 * "is.show.friend.detail" (search from a party) lets a player's row open their page.
 */
public class SearchFriendFragment extends TemplateFragment<SearchFriendViewModel, NewSearchBinding> {

    public static final String KEY_SHOW_FRIEND_DETAIL = "is.show.friend.detail";

    private FilterDialogFragment filterDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_new_search;
    }

    @Override
    protected SearchFriendViewModel getViewModel() {
        boolean showFriendDetail = getArguments() != null && getArguments().getBoolean(KEY_SHOW_FRIEND_DETAIL, false);
        return new SearchFriendViewModel(activity, binding, showFriendDetail);
    }

    @Override
    protected void bindViewModel(NewSearchBinding binding, SearchFriendViewModel viewModel) {
        binding.setNewSearchViewModel(viewModel);
        // The filter's reset closes it.
        viewModel.closeEvent.observe(this, o -> {
            if (filterDialog != null) {
                filterDialog.dismissAllowingStateLoss();
            }
        });
    }

    @Override
    public void onRightButtonClick(View view) {
        filterDialog = FilterDialogFragment.Factory.newInstance(viewModel.createFilter(), viewModel);
        filterDialog.show(getChildFragmentManager(), "new.search.filter");
        viewModel.onOpened();
    }
}
