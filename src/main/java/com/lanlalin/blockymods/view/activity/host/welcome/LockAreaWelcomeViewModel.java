/*
 * Supplies the two hooks that BaseWelcomeViewModel leaves to subclasses. On legacy SDKs, a sandbox
 * UUID file is filled from the Android ID off the calling path. The auth check before entering
 * home routes any stored auth-token error through BaseUserOnError. Each outcome goes to
 * AuthErrorHandler's shared instance, along with the base class's continuation, which runs at once
 * when no error is stored.
 */
package com.lanlalin.blockymods.view.activity.host.welcome;

import android.text.TextUtils;

import com.lanlalin.blockymods.databinding.WelcomeBinding;
import com.lanlalin.center.utils.DeviceInfoUtils;
import com.lanlalin.common.base.rx.BaseRxAppCompatActivity;
import com.lanlalin.common.utils.CommonHelper;
import com.lanlalin.common.utils.SandboxLogUtils;
import com.lanlalin.login.web.error.BaseUserOnError;
import com.lanlalin.messager.utils.MultiThreadHelper;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import rx.functions.Action0;

public class LockAreaWelcomeViewModel extends BaseWelcomeViewModel {
    public LockAreaWelcomeViewModel(BaseRxAppCompatActivity activity, WelcomeBinding binding,
                                WelcomeFragment fragment, WelcomeCallback callback) {
        super(activity, binding, fragment, callback);
    }

    @Override
    protected void initDeviceInfo() {
        if (DeviceInfoUtils.isLegacySdk()) {
            // Runs only on legacy SDKs, and the file work is posted rather than run inline.
            MultiThreadHelper.post(this::createUuidIfMissing);
        }
    }

    private void createUuidIfMissing() {
        String androidId = CommonHelper.getAndroidId(activity);
        String currentUuid = CommonHelper.readUuidOrCreate(activity, "uuId_sandbox.txt", false);
        // An empty result means there is no UUID yet, so the Android ID is written to the same
        // file.
        if (TextUtils.isEmpty(currentUuid)){
            CommonHelper.writeUuid(activity, androidId, "uuId_sandbox.txt");
            SandboxLogUtils.tag(LOG_TAG)
                    .d("onHasPermission writeUuid");
        }
    }

    /**
     * With no stored errorResponse, the continuation runs at once. Otherwise the code and message
     * go to handlingAuthTokenError with four handlers: success and skip both start auth with the
     * continuation, the captcha handler passes its two strings to captchaAuth, and the last
     * handler reports the error and then runs the continuation itself.
     */
    void handleAuthError(Action0 callback) {
        if (AuthErrorHandler.getInstance().errorResponse != null) {
            SandboxLogUtils.tag(LOG_TAG)
                    .i("isShowLockArea authTokenErrorResponse !=null");
            final int errorCode = AuthErrorHandler.getInstance().errorResponse.getCode();
            String errorMsg = AuthErrorHandler.getInstance().errorResponse.getMsg();
            SandboxLogUtils.tag(LOG_TAG)
                    .i("isShowLockArea  code = " + errorCode + " msg= " + errorMsg);
            BaseUserOnError.Companion.handlingAuthTokenError(
                    activity,
                    errorCode,
                    errorMsg,
                    () -> onLockAreaSuccess(callback),
                    () -> onLockAreaSkip(callback),
                    new Function2<String, String, Unit>() {
                        @Override
                        public Unit invoke(String s, String s2) {
                            AuthErrorHandler.getInstance().captchaAuth(activity, s, s2, callback);
                            return null;
                        }
                    },
                    () -> onAuthErrorHandled(errorCode, errorMsg, callback)
            );
        } else {
            SandboxLogUtils.tag(LOG_TAG)
                    .i("isShowLockArea authTokenErrorResponse =null");
            callback.call();
        }
    }

    @Override
    protected void runWithAuthCheck(Action0 callback) {
        // Every base-class request to enter home passes through the stored auth-error check first.
        SandboxLogUtils.tag(LOG_TAG)
                .i("isShowLockArea start");
        handleAuthError(callback);
    }

    private void onLockAreaSuccess(Action0 callback) {
        SandboxLogUtils.tag(LOG_TAG)
                .i("\u9501\u533a\u6210\u529f");
        AuthErrorHandler.getInstance().startAuthWithCallback(activity, callback);
    }

    private void onLockAreaSkip(Action0 callback) {
        AuthErrorHandler.getInstance().startAuthWithCallback(activity, callback);
    }

    /**
     * Unlike the other handlers, this one calls the continuation directly after reporting, so
     * tryEnterHome goes ahead despite the error.
     */
    private void onAuthErrorHandled(int errorCode, String errorMsg, Action0 callback) {
        SandboxLogUtils.tag(LOG_TAG)
                .i("BaseUserOnError.Companion.handlingError");
        AuthErrorHandler.getInstance().onAuthError(activity, errorCode, errorMsg);
        callback.call();
    }
}
