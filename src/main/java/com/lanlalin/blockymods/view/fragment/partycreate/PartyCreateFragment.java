package com.lanlalin.blockymods.view.fragment.partycreate;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.PartyCreateBinding;
import com.lanlalin.common.base.app.BaseFragment;

/**
 * The party form that the party hall's create button opens (PartyCreateViewModel2): name, game,
 * password and mode, then create.
 */
public class PartyCreateFragment extends BaseFragment<PartyCreateViewModel2, PartyCreateBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_party_create;
    }

    @Override
    protected PartyCreateViewModel2 getViewModel() {
        return new PartyCreateViewModel2(activity, binding, getArguments());
    }

    @Override
    protected void bindViewModel(PartyCreateBinding binding, PartyCreateViewModel2 viewModel) {
        binding.setViewModel(viewModel);
    }
}
