/*
 * An activity shown as the account-safety dialog. The base class builds its view model through
 * getViewModel and binds it to the layout given by getLayoutId. Closing the activity plays a fade
 * transition.
 */
package com.lanlalin.indiegame.view.dialog.account;

import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Build;

import com.lanlalin.indiegame.databinding.DialogAccountSafeBinding;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.blockymods.view.activity.base.HideNavigationActivity;

public class AccountSafeDialog extends HideNavigationActivity<AccountSafeViewModel, DialogAccountSafeBinding> {

    @Override
    protected void bindViewModel(DialogAccountSafeBinding binding, AccountSafeViewModel viewModel) {
        binding.setViewModel(viewModel);
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.anim_alpha_in, R.anim.anim_alpha_out);
    }

    /**
     * Requests landscape after every configuration change, except on API level 26, where the
     * request is skipped.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O) return;
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
    }

    /**
     * Each call builds a new view model, which attaches the account fragments to this activity
     * straight away.
     */
    @Override
    protected AccountSafeViewModel getViewModel() {
        return new AccountSafeViewModel(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_account_safe;
    }
}
