/*
 * Shows the help page in a template activity: it inflates the help layout, builds a HelpViewModel
 * from the fragment's context and sets it on the binding, so that view model handles every tap.
 */
package com.lanlalin.blockymods.view.fragment.help;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.MeSettingsBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The help page, opened from the "more" page in a template activity.
 */
public class HelpFragment extends TemplateFragment<HelpViewModel, MeSettingsBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_help;
    }

    @Override
    protected HelpViewModel getViewModel() {
        return new HelpViewModel(context);
    }

    @Override
    protected void bindViewModel(MeSettingsBinding binding, HelpViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
