/*
 * Shows the username-setting screen and sends its right-button click to
 * SetAccountViewModel.submit. It also logs an analytics event on every resume.
 */
package com.lanlalin.login.view.fragment.account;

import android.view.View;

import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.AccountFragmentBindingBase;

public class SetAccountFragment extends TemplateFragment<SetAccountViewModel, AccountFragmentBindingBase> {

    @Override
    protected int getLayoutId() {
        return R.layout.login_fragment_set_account;
    }

    @Override
    protected void bindViewModel(AccountFragmentBindingBase binding, SetAccountViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fires on every resume, including a return from another screen, not only on the first
        // display.
        ReportDataAdapter.onEvent(context, "enter_username_set_page");
    }

    @Override
    public void onRightButtonClick(View view) {
        super.onRightButtonClick(view);
        // The base handling runs first, then the view model submits the entered account.
        viewModel.checkAccount();
    }

    @Override
    protected SetAccountViewModel getViewModel() {
        return new SetAccountViewModel(binding, context);
    }
}
