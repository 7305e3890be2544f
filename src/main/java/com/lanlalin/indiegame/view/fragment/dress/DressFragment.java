package com.lanlalin.indiegame.view.fragment.dress;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.databinding.DressFragmentBinding;

/**
 * One tab of the dress-up page (indiegame_fragment_dress): the user's decorations of the type given under
 * "dress.type", two to a row.
 */
public class DressFragment extends TemplateFragment<DressViewModel2, DressFragmentBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.indiegame_fragment_dress;
    }

    @Override
    protected DressViewModel2 getViewModel() {
        return new DressViewModel2(getActivity(), getArguments() == null ? 0 : getArguments().getInt("dress.type"));
    }

    @Override
    protected void bindViewModel(DressFragmentBinding binding, DressViewModel2 viewModel) {
        binding.setDressViewModel(viewModel);
    }
}
