// Stand-in for the Tencent Captcha SDK (com.tencent.captcha.sdk), which no registry serves.
package com.tencent.captcha.sdk;

import org.json.JSONObject;

public interface TencentCaptchaCallback {
    void finish(RetCode code, JSONObject data);

    void exception(Throwable e);
}
