package com.lanlalin.blockymods.view.activity.overviewrank;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.OverviewRankBinding3;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The ranking overview (the "more" page's ranking entry), opened in a template activity: weekly
 * and overall tabs, each with the leader of every ranking; a leader opens its whole ranking.
 */
public class OverViewRankFragment extends TemplateFragment<RankOverviewViewModel, OverviewRankBinding3> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_overview_rank;
    }

    @Override
    protected RankOverviewViewModel getViewModel() {
        return new RankOverviewViewModel(context);
    }

    @Override
    protected void bindViewModel(OverviewRankBinding3 binding, RankOverviewViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
