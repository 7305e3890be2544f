package com.lanlalin.blockymods.view.fragment.safesetting;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.SafeSettingBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The safety settings page that SafeSettingGuideDialog opens: the email row and the secret
 * question row of SafeSettingBinding, each opening its setting through SafeSettingViewModel.
 */
public class SafeSettingFragment extends TemplateFragment<SafeSettingViewModel, SafeSettingBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_safe_setting;
    }

    @Override
    protected SafeSettingViewModel getViewModel() {
        return new SafeSettingViewModel(context);
    }

    @Override
    protected void bindViewModel(SafeSettingBinding binding, SafeSettingViewModel viewModel) {
        binding.setSafeSettingViewModel(viewModel);
    }
}
