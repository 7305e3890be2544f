package com.lanlalin.imchat.ui.fragment.partydress;

import com.lanlalin.center.router.moduleInfo.game.team.entity.GameMassage;
import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.imchat.R;
import com.lanlalin.imchat.databinding.FragmentPartyDressBinding;

/**
 * The party room's dress scene (fragment_party_dress): its PartyDressViewModel keeps the scene in
 * step with the team of the game message passed under "rong.game.message.obj", as TeamFragment
 * gets it.
 */
public class PartyDressFragment extends BaseFragment<PartyDressViewModel, FragmentPartyDressBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_dress;
    }

    @Override
    protected void bindViewModel(FragmentPartyDressBinding binding, PartyDressViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected PartyDressViewModel getViewModel() {
        GameMassage massage = getArguments() != null ? (GameMassage) getArguments().getSerializable("rong.game.message.obj") : null;
        return new PartyDressViewModel(context, binding, massage);
    }
}
