/*
 * Wires the activity_more_game layout to a MoreGameViewModel built with this activity, and hands
 * both to the HideNavigationActivity base through three overrides.
 */
package com.lanlalin.indiegame.view.activity.moregame;

import com.lanlalin.indiegame.databinding.MoreGameBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;

public class MoreGameActivity extends HideNavigationActivity<MoreGameViewModel, MoreGameBinding> {

    @Override
    protected void bindViewModel(MoreGameBinding binding, MoreGameViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected MoreGameViewModel getViewModel() {
        // The view model keeps this activity so it can switch fragments inside it and finish it.
        return new MoreGameViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_more_game;
    }
}
