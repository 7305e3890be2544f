package com.lanlalin.blockymods.view.fragment.tribeno;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.TribeNoBinding;
import com.lanlalin.common.base.app.BaseFragment;

/**
 * The tribe page of a player with no tribe (TribeNoViewModel).
 */
public class TribeNoFragment extends BaseFragment<TribeNoViewModel, TribeNoBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tribe_no;
    }

    @Override
    protected TribeNoViewModel getViewModel() {
        return new TribeNoViewModel(activity);
    }

    @Override
    protected void bindViewModel(TribeNoBinding binding, TribeNoViewModel viewModel) {
        binding.setTribeNoViewModel(viewModel);
    }
}
