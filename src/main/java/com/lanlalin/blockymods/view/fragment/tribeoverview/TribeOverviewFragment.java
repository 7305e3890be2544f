/*
 * Hosts the own tribe's home page: it inflates fragment_tribe_overview and binds a TribeOverview
 * view model built from the host activity.
 */
package com.lanlalin.blockymods.view.fragment.tribeoverview;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeOverviewBinding;
import com.lanlalin.common.base.app.BaseFragment;

/**
 * The own tribe's home page (TribeOverview).
 */
public class TribeOverviewFragment extends BaseFragment<TribeOverview, TribeOverviewBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_overview;
    }

    @Override
    protected TribeOverview getViewModel() {
        // The host activity is the context that every TribeOverview command launches from.
        return new TribeOverview(activity);
    }

    @Override
    protected void bindViewModel(TribeOverviewBinding binding, TribeOverview viewModel) {
        binding.setOverviewViewModel(viewModel);
    }
}
