package com.lanlalin.blockymods.view.fragment.suit;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.SuitBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The suits to show on the user's profile (personal info's "Show Suits"), opened in a template
 * activity.
 */
public class SuitFragment extends TemplateFragment<SuitViewModel, SuitBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_suit;
    }

    @Override
    protected SuitViewModel getViewModel() {
        return new SuitViewModel(context, binding);
    }

    @Override
    protected void bindViewModel(SuitBinding binding, SuitViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
