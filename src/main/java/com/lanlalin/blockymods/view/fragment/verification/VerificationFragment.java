package com.lanlalin.blockymods.view.fragment.verification;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.VerificationBinding;
import com.lanlalin.common.base.app.BaseActivity;

/**
 * The friend and group request verification page, started as an activity from the friend list:
 * two tabs, the friend requests and the requests to join the user's groups.
 */
public class VerificationFragment extends BaseActivity<VerificationViewModel, VerificationBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verification;
    }

    @Override
    protected VerificationViewModel getViewModel() {
        return new VerificationViewModel(this, binding);
    }

    @Override
    protected void bindViewModel(VerificationBinding binding, VerificationViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
