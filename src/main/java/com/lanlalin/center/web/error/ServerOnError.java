package com.lanlalin.center.web.error;

import android.content.Context;

import com.lanlalin.common.utils.AppToastUtils;
import com.lanlalin.common.utils.HttpUtils;
import com.lanlalin.common.utils.SandboxLogUtils;

/**
 * Last stop of every error mapper: a code no module mapper knows is shown as the generic text of
 * HttpUtils.getHttpErrorMsg (no network, timeout, busy, server error, or "request failed (code)").
 */
public class ServerOnError {

    public static void showOnServerError(Context context, int code) {
        showOnServerError(context, code, null);
    }

    /**
     * sourceClassName names the module mapper the code fell through, for the log only.
     */
    public static void showOnServerError(Context context, int code, String sourceClassName) {
        if (sourceClassName != null) {
            SandboxLogUtils.tag("ServerOnError").e("code " + code + " from " + sourceClassName);
        }
        AppToastUtils.showShortNegativeTipToast(context, HttpUtils.getHttpErrorMsg(context, code));
    }
}
