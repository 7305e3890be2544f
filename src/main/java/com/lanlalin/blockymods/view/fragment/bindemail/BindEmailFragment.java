package com.lanlalin.blockymods.view.fragment.bindemail;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.BindEmailBinding;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The bind-email page (from the "more" page's safety tip and the account security page), opened
 * in a template activity with the arguments "account.safety.source" and, after a verified secret
 * question, "secret.authcode".
 */
public class BindEmailFragment extends TemplateFragment<BindEmailHandler, BindEmailBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_bind_email;
    }

    @Override
    protected BindEmailHandler getViewModel() {
        return new BindEmailHandler(context, getArguments());
    }

    @Override
    protected void bindViewModel(BindEmailBinding binding, BindEmailHandler viewModel) {
        binding.setBindEmailHandler(viewModel);
    }
}
