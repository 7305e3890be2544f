/*
 * Hosts the tribe ranking in a template page. The fragment's arguments are handed unchanged to
 * ClanRankViewModel, which reads the period from them.
 */
package com.lanlalin.blockymods.view.fragment.rank.clan;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ClanRankBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The tribe ranking of one period ("rank_period_type": 0 week, 1 overall), opened from the
 * ranking overview.
 */
public class ClanRankFragment extends TemplateFragment<ClanRankViewModel, ClanRankBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_clan;
    }

    @Override
    protected ClanRankViewModel getViewModel() {
        // getArguments() may be null if the page was opened without extras. It is passed on as is.
        return new ClanRankViewModel(context, getArguments());
    }

    @Override
    protected void bindViewModel(ClanRankBinding binding, ClanRankViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
