package com.lanlalin.blockymods.view.fragment.secretemailverify;

import android.view.View;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.SecretEmailVerifyBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The email check before the secret questions are set (from the "more" page's safety tip), opened
 * in a template activity with the argument "account.safety.source". Leaving by the toolbar's back
 * button first asks whether to leave unverified.
 */
public class SecretEmailVerifyFragment extends TemplateFragment<SecretEmailVerifyViewModel, SecretEmailVerifyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_secret_email_verify;
    }

    @Override
    protected SecretEmailVerifyViewModel getViewModel() {
        return new SecretEmailVerifyViewModel(context, getArguments());
    }

    @Override
    protected void bindViewModel(SecretEmailVerifyBinding binding, SecretEmailVerifyViewModel viewModel) {
        binding.setVerifyViewModel(viewModel);
    }

    @Override
    public void onLeftButtonClick(View view) {
        viewModel.showNotVerifyWarning();
    }
}
