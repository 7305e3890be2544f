package com.lanlalin.blockymods.view.fragment.secretquestionverify;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.SecretQuestionVerifyBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The secret-question check (before binding an email, or for a forgotten password), opened in a
 * template activity with the account's questions as "secret.question".
 */
public class SecretQuestionVerifyFragment extends TemplateFragment<SecretQuestionViewModel, SecretQuestionVerifyBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_secret_question_verify;
    }

    @Override
    protected SecretQuestionViewModel getViewModel() {
        return new SecretQuestionViewModel(context, getArguments());
    }

    @Override
    protected void bindViewModel(SecretQuestionVerifyBinding binding, SecretQuestionViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
