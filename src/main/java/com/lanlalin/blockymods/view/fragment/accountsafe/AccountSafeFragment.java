/*
 * A screen that binds AccountSafeViewModel to the fragment_account_safe layout through
 * TemplateFragment. It supplies the layout id, builds the view model, and hands it to the binding.
 * Back presses, after the default handling, send the same "interstitial_ad_display" message as the
 * other settings subpages.
 */
package com.lanlalin.blockymods.view.fragment.accountsafe;

import com.lanlalin.blockymods.R;
import com.lanlalin.blockymods.databinding.AccountSafeBinding;
import com.lanlalin.common.base.app.TemplateFragment;
import com.lanlalin.common.messenger.Messenger;

public class AccountSafeFragment extends TemplateFragment<AccountSafeViewModel, AccountSafeBinding> {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_account_safe;
    }

    @Override
    protected void bindViewModel(AccountSafeBinding binding, AccountSafeViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Messenger.getDefault().send("anyPageBackToSettingPage", "interstitial_ad_display");
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    protected AccountSafeViewModel getViewModel() {
        // The view model gets whatever the binding field holds at the moment the base class calls
        // this method.
        return new AccountSafeViewModel(context, binding);
    }
}
