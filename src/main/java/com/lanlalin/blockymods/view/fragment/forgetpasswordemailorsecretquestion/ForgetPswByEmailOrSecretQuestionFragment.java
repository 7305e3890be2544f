/*
 * Shows the forgotten-password choices in the template screen. The view model takes the fragment's
 * arguments, from which it reads the user's "uid", or uses an empty id when it is absent.
 */
package com.lanlalin.blockymods.view.fragment.forgetpasswordemailorsecretquestion;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.ForgetPasswordBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The forgotten-password choice (opened for "token.go.to.forget.fragment" with the user's "uid"):
 * by email, by secret questions or by appeal.
 */
public class ForgetPswByEmailOrSecretQuestionFragment extends TemplateFragment<ForgetPasswordEmailOrSecretQuestionViewModel, ForgetPasswordBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forget_password_email_or_secret_question;
    }

    @Override
    protected ForgetPasswordEmailOrSecretQuestionViewModel getViewModel() {
        // getArguments() may be null; the view model then falls back to an empty uid.
        return new ForgetPasswordEmailOrSecretQuestionViewModel(context, getArguments());
    }

    @Override
    protected void bindViewModel(ForgetPasswordBinding binding, ForgetPasswordEmailOrSecretQuestionViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
