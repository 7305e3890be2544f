/*
 * Hosts the login screen: it reports page-entry events, builds a single BasicLoginViewModel from
 * intent extras, and forwards activity results, new intents and configuration changes to it. A
 * lifecycle-bound AuthCodeObserver delivers quick-login outcomes: success hands the auth code to
 * the view model, failure shows a toast and reports the cancelled grant. The showBackButton flag
 * that gates back navigation is only read from the intent inside the first getViewModel call, so
 * until then it stays false unless setShowBackButton was called.
 */
package com.lanlalin.login.view.activity.login;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.businessevent.tranfer.GrantLoginEvents;
import com.lanlalin.center.listener.quicklogin.AuthCodeObserver;
import com.lanlalin.center.listener.quicklogin.QuickLoginListener;
import com.lanlalin.center.chain.DialogChainManager;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.center.router.manager.StatisticsReporter;
import com.lanlalin.common.base.app.BaseActivity;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.common.utils.ToastUtils;
import com.lanlalin.login.R;
import com.lanlalin.login.databinding.ActivityLoginBinding;

import java.util.HashMap;

public class LoginActivity extends BaseActivity<BasicLoginViewModel, ActivityLoginBinding> {

    private boolean showBackButton;

    private BasicLoginViewModel loginViewModel;

    @Override
    protected int getLayoutId() {
        // Both entry events are sent on each call of getLayoutId, not tied to onCreate.
        StatisticsReporter.reportEvent("new_enter_loginpage", "new_user_behavior", "app");
        ReportDataAdapter.onEvent(this, "new_enter_loginpage", "Sandbox");
        return R.layout.login_activity_login;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.d("LoginActivity", "onActivityResult: ");
        // The view model is built here if no earlier call created it, and it receives every result
        // unfiltered.
        getViewModel().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Back navigation is only allowed when the page was opened with a back button
        if (showBackButton) {
            // With showBackButton false the press is swallowed entirely, so the user can only
            // leave through the login flow.
            super.onBackPressed();
        }
    }

    @Override
    public void onConfigurationChanged(@NonNull Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getViewModel() != null) {
            // A configuration change re-runs the view model's resume handling so it can refresh
            // its state.
            getViewModel().onResume();
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate so the flag is already in place while the base class's
        // onCreate runs.
        isAutoPaddingStatusBar = true;
        super.onCreate(savedInstanceState);
        SandboxLogUtils.tag("startup_process").i("login_page");
        ReportDataAdapter.onEvent(this, "start_process", "login_page");
        // Registers this activity with the tracker right after creation.
        ActivityTracker.pushActivity(this);
        Messenger.getDefault().sendNoMsg("token.login.page.show");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent != null) {
            // A null intent is skipped; otherwise the view model handles the new extras on the
            // existing instance.
            getViewModel().onNewIntent(intent);
        }
    }

    @Override
    protected void bindViewModel(ActivityLoginBinding binding, BasicLoginViewModel viewModel) {
        binding.setViewModel(viewModel);
        getLifecycle().addObserver(new AuthCodeObserver(new QuickLoginListener() {
            @Override
            public void onQuickLoginSuccess(@NonNull String authCode, @NonNull String authCodeVerify, long expiresAt, @NonNull String type) {
                // The four values from the quick-login callback are passed unchanged, with this
                // activity as the context.
                viewModel.loginByAuthCode(LoginActivity.this, authCode, authCodeVerify, expiresAt, type);
            }

            @Override
            public void onQuickLoginFailed() {
                ToastUtils.showLongToast(BaseApplication.getContext(), R.string.line_login_failed);
                // The cancel event carries null for its three optional fields and an empty map of
                // extra parameters.
                GrantLoginEvents.INSTANCE.reportGrantLogin("user_cancel_grant", null, null, null, new HashMap<>());
            }
        }));
    }

    @Override
    protected BasicLoginViewModel getViewModel() {
        // The first call reads the intent extras and builds the view model; later calls return
        // that same instance. showBackButton is reset from the extra on the first call.
        if (loginViewModel != null) {
            return loginViewModel;
        }
        showBackButton = getIntent().getBooleanExtra("key.is.with.back.btn", false);
        final boolean isWithRegister = getIntent().getBooleanExtra("key.is.with.register", false);
        // Defaults when extras are missing: back button false, register false, fill default
        // account info true; an intent with no extras therefore dismisses the dialogs and builds
        // the view model with (false, false, true).
        final boolean isFillDefaultAccountInfo = getIntent().getBooleanExtra("key.is.fill.default.account.info", true);
        // Without a back button the dialog chain is dismissed and the timing event sent, once,
        // when the view model is built.
        if (!showBackButton) {
            ReportDataAdapter.onEvent(this, "loginpage_time");
            DialogChainManager.INSTANCE.dismissAll();
        }
        // The view model receives its own copy of showBackButton, so later changes to the field do
        // not reach it.
        loginViewModel = new BasicLoginViewModel(this, showBackButton, binding, isWithRegister, isFillDefaultAccountInfo);
        return loginViewModel;
    }

    /**
     * The first getViewModel call overwrites this value with the intent extra.
     */
    public void setShowBackButton(boolean showBackButton) {
        this.showBackButton = showBackButton;
    }
}
