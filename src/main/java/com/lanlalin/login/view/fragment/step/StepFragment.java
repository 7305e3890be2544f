/*
 * Shows the first registration step layout, backed by a StepViewModel that is given the activity
 * and the binding.
 */
package com.lanlalin.login.view.fragment.step;

import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.StepFragmentBinding;

public class StepFragment extends BaseFragment<StepViewModel, StepFragmentBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.login_register_step_1;
    }

    @Override
    protected void bindViewModel(StepFragmentBinding binding, StepViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected StepViewModel getViewModel() {
        return new StepViewModel(activity, binding);
    }
}
