/*
 * Hosts the star-code diamond exchange in a template fragment: it inflates
 * fragment_diamond_exchange, builds a DiamondExchangeViewModel on the fragment's context and sets
 * it as the binding's view model.
 */
package com.lanlalin.blockymods.view.fragment.diamondexchange;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.DiamondExchangeBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The diamond exchange page of a star-code owner (more item 2), opened in a template activity.
 */
public class DiamondExchangeFragment extends TemplateFragment<DiamondExchangeViewModel, DiamondExchangeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_diamond_exchange;
    }

    @Override
    protected DiamondExchangeViewModel getViewModel() {
        return new DiamondExchangeViewModel(context);
    }

    @Override
    protected void bindViewModel(DiamondExchangeBinding binding, DiamondExchangeViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
