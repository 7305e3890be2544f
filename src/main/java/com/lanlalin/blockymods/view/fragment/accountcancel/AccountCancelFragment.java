package com.lanlalin.blockymods.view.fragment.accountcancel;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.FragmentAccountCancelBinding;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.TemplateFragment;

/**
 * The account-cancel page of the account security settings: the web flow at the configured
 * account-cancel URL, kept inside the page.
 */
public class AccountCancelFragment extends TemplateFragment<AccountCancelViewModel, FragmentAccountCancelBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_cancel;
    }

    @Override
    protected AccountCancelViewModel getViewModel() {
        return new AccountCancelViewModel(BaseModuleApp.getAccountCancelUrl(), activity, binding);
    }

    @Override
    protected void bindViewModel(FragmentAccountCancelBinding binding, AccountCancelViewModel viewModel) {
        binding.setViewModel(viewModel);
    }
}
