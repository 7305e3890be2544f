/*
 * Serves as an intermediate screen for third-party sign-in. onCreate reads the platform, action
 * and request type from the launching intent and hands off to ChannelRouter. Results come back
 * through onActivityResult and the token listener callbacks. On success, the collected values go
 * back to the caller with RESULT_OK. On failure it shows a toast and finishes, and a cancel
 * message sent through Messenger also finishes it.
 */
package com.lanlalin.login.view.activity.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.lanlalin.center.router.manager.ChannelRouter;
import com.lanlalin.center.router.moduleInfo.login.interfaces.IGetThirdTokenInfoListener;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.base.app.mvvm.MvvmBaseActivity;
import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.login.databinding.ThirdProxyBinding;

public class ThirdProxyActivity extends MvvmBaseActivity<ThirdProxyViewModel, ThirdProxyBinding>
        implements IGetThirdTokenInfoListener {
    /**
     * Read once in onCreate from the launching intent and only compared there against three
     * literal platform names.
     */
    private String platformType;
    /**
     * These two are stored only to be echoed back unchanged in the result intent; requestType
     * defaults to 0 when the extra is absent.
     */
    private String authActionType;
    private int requestType;

    private void registerCancelListener() {
        // Registered with this activity as owner, so any sender of this message key closes the
        // screen.
        Messenger.getDefault().register(this,
                "token.third.login.cancel", () -> ThirdProxyActivity.this.finishActivity());
    }

    private void finishActivity() {
        ThirdProxyActivity.this.finish();
    }

    @Override
    protected int getLayoutId() {
        return com.lanlalin.login.R.layout.activity_third_proxy_activity;
    }

    @Override
    public void getThirdPlatformTokenInfoFailed(final String errorMsg) {
        // Finishing without setResult leaves the caller with the default canceled result.
        AppToastUtils.showShortNegativeTipToast(this, errorMsg);
        this.finish();
    }

    @Override
    public void getThirdPlatformTokenInfoSuccess(final String thirdPartName, final String accountId,
                                                 final String token, final String platform) {
        // Delegates to the five-argument overload with an empty avatar URL, so both success paths
        // build the same result intent.
        getThirdPlatformTokenInfoSuccess(thirdPartName, accountId, "", token, platform);
    }

    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try {
            // Every result is forwarded to ChannelRouter first, whatever its request code; only
            // 9002 also triggers token retrieval, with this activity as both context and listener.
            ChannelRouter.onActivityResult(requestCode, resultCode, data);
            switch (requestCode) {
                // Google sign-in result
                case 9002:
                    ChannelRouter.getThirdTokenInfo(data, this, this);
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            Log.e("ThirdPart", "third part login failed");
            this.finish();
        }
    }

    @Override
    protected void onCreate(@Nullable final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered first, before any platform dispatch below.
        registerCancelListener();
        this.platformType = getIntent().getStringExtra("platform_type");
        this.authActionType = getIntent().getStringExtra("auth_action_type");
        this.requestType = getIntent().getIntExtra("request_type", 0);
        // A null, empty or unrecognized platform type dispatches nothing, so the activity stays
        // open until a cancel message arrives.
        if (!TextUtils.isEmpty(platformType)) {
            // Each supported platform calls a different ChannelRouter entry point; facebook and
            // twitter also pass this activity as listener.
            if (platformType.equals("facebook")) {
                ChannelRouter.onPlatformResult(this, this);
            } else if (platformType.equals("twitter")) {
                ChannelRouter.reportUserIdToChannel(this, this);
            } else if (platformType.equals("google")) {
                ChannelRouter.onPause(this);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void bindViewModel(ThirdProxyBinding viewDataBinding, ThirdProxyViewModel viewModel) {
        viewDataBinding.setThirdProxyVM(viewModel);
    }

    @Override
    @NonNull
    protected ThirdProxyViewModel getVM() {
        // Builds a new view model on each call, using the application context.
        return new ThirdProxyViewModel(BaseApplication.getApp());
    }

    @Override
    public void getThirdPlatformTokenInfoSuccess(String thirdPartName, String accountId, String avatarUrl, String token, String platform) {
        // This intent is the result; the request and action types from onCreate are copied back so
        // the caller can match the response, e.g. a launch with request_type 3 returns
        // request_type 3.
        Intent bundle = new Intent();
        bundle.putExtra("platform_account_id", thirdPartName);
        bundle.putExtra("platform_user_name", accountId);
        bundle.putExtra("platform_pic_url", avatarUrl);
        bundle.putExtra("platform_token", token);
        bundle.putExtra("platform_type", platform);
        bundle.putExtra("request_type", requestType);
        bundle.putExtra("auth_action_type", authActionType);
        // The result is set before finish so the caller receives these extras.
        setResult(RESULT_OK, bundle);
        finish();
    }
}
