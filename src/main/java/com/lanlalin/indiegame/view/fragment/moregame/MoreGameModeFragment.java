/*
 * Hosts the game list for one mode and type taken from the fragment arguments, and binds its view
 * model to the layout.
 */
package com.lanlalin.indiegame.view.fragment.moregame;

import android.os.Bundle;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.databinding.MoreGameBinding3;
import com.lanlalin.indiegame.bedwar.R;

public class MoreGameModeFragment extends TemplateFragment<MoreGameViewModel,MoreGameBinding3> {


    @Override
    protected void bindViewModel(MoreGameBinding3 binding, MoreGameViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected MoreGameViewModel getViewModel() {
        // With no arguments the list falls back to mode "appreciation" and type 0. If arguments
        // exist but the type key is absent, Bundle.getInt yields 0. The int is widened to the view
        // model's long.
        Bundle bundle = getArguments();
        if (bundle != null) {
            String mode = bundle.getString("all.game.mode");
            int gameType = bundle.getInt("all.game.type");
            return new MoreGameViewModel(context,mode,gameType);
        }
        return new MoreGameViewModel(context,"appreciation",0);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_more_game_mode;
    }
}
