package com.lanlalin.blockymods.view.fragment.rank.gdiamond;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.RankGDiamondBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The G-diamond ranking of one period ("rank_period_type": 0 week, 1 overall), region and global,
 * opened from the ranking overview.
 */
public class GDiamondRankFragment extends TemplateFragment<GDiamondRankViewModel, RankGDiamondBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_rank_gdiamond;
    }

    @Override
    protected GDiamondRankViewModel getViewModel() {
        return new GDiamondRankViewModel(context, getArguments());
    }

    @Override
    protected void bindViewModel(RankGDiamondBinding binding, GDiamondRankViewModel viewModel) {
        binding.setRankModel(viewModel);
    }
}
