/*
 * Shows the first registration step layout, backed by a SetPasswordViewModel that is given the activity
 * and the binding.
 */
package com.lanlalin.login.view.fragment.step;

import com.lanlalin.common.base.app.BaseFragment;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.FragmentStepBinding;

public class StepFragment extends BaseFragment<SetPasswordViewModel, FragmentStepBinding> {
    @Override
    protected int getLayoutId() {
        return R.layout.login_register_step_1;
    }

    @Override
    protected void bindViewModel(FragmentStepBinding binding, SetPasswordViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    protected SetPasswordViewModel getViewModel() {
        return new SetPasswordViewModel(activity, binding);
    }
}
