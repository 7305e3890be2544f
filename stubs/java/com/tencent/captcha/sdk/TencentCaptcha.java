// Stand-in for the Tencent Captcha SDK (com.tencent.captcha.sdk), which no registry serves: with no
// captcha service to reach, every check passes on the main thread with a local ticket.
package com.tencent.captcha.sdk;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class TencentCaptcha {
    private static final Handler HANDLER = new Handler(Looper.getMainLooper());

    public static RetCode init(TencentCaptchaConfig config) {
        return RetCode.OK;
    }

    public static void start(TencentCaptchaCallback callback, TencentCaptchaParam param) {
        HANDLER.post(() -> {
            try {
                JSONObject data = new JSONObject();
                data.put("ret", 0);
                data.put("ticket", "local-ticket");
                data.put("randstr", "local");
                callback.finish(RetCode.OK, data);
            } catch (JSONException e) {
                callback.exception(e);
            }
        });
    }

    public static void stop() {
        HANDLER.removeCallbacksAndMessages(null);
    }
}
