/*
 * Shows the static fragment_tribal_level_description screen bound to a TribalLevelViewModel that
 * is built with no context or binding.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribalLevelDescriptionFragmentBinding;
import com.lanlalin.common.base.app.TemplateFragment;

public class TribalLevelDescriptionFragment extends TemplateFragment<TribalLevelViewModel, TribalLevelDescriptionFragmentBinding> {

    @Override
    protected void bindViewModel(TribalLevelDescriptionFragmentBinding binding, TribalLevelViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected TribalLevelViewModel getViewModel() {
        // A new view model is made each time the base asks, and it takes no arguments.
        return new TribalLevelViewModel();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribal_level_description;
    }
}
