package com.lanlalin.blockymods.view.fragment.preheat;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.PreheatWarmUpBindingBase;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * A game's warm-up (preheat) page, the home banner's "jumpToPreheat=<game id>" (argument
 * "preheat.game.id"): its cover, title, banners, featured plays and detail (PreheatViewModel).
 */
public class PreheatFragment extends TemplateFragment<PreheatViewModel, PreheatWarmUpBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_preheat;
    }

    @Override
    protected PreheatViewModel getViewModel() {
        return new PreheatViewModel(activity, requireArguments().getString("preheat.game.id"));
    }

    @Override
    protected void bindViewModel(PreheatWarmUpBindingBase binding, PreheatViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
