package com.lanlalin.blockymods.view.fragment.secretquestion;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.SecretQuestionBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The page that sets the secret questions (from the "more" page's safety tip, or after the email
 * check), opened in a template activity with the server's questions as "secret.question".
 */
public class SecretQuestionFragment extends TemplateFragment<SecretQuestionViewModel, SecretQuestionBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_secret_question;
    }

    @Override
    protected SecretQuestionViewModel getViewModel() {
        return new SecretQuestionViewModel(context, getArguments());
    }

    @Override
    protected void bindViewModel(SecretQuestionBinding binding, SecretQuestionViewModel viewModel) {
        binding.setSecretQuestionViewModel(viewModel);
    }
}
