package com.lanlalin.blockymods.view.fragment.partyhall;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.PartyHallBinding2;
import com.lanlalin.common.base.app.BaseFragment;

/**
 * The social tab's party hall (PartyHallViewModel): the parties open now, streamed from the party
 * service and filtered by game and language, joined by an empty seat or by the room number typed,
 * and the button that creates a party. It starts on the game that "key.party.game.id" holds.
 */
public class PartyHallFragment extends BaseFragment<PartyHallViewModel, PartyHallBinding2> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_hall;
    }

    @Override
    protected PartyHallViewModel getViewModel() {
        return new PartyHallViewModel(activity, binding, getChildFragmentManager(), true);
    }

    @Override
    protected void bindViewModel(PartyHallBinding2 binding, PartyHallViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
