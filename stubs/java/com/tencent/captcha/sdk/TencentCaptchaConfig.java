// Stand-in for the Tencent Captcha SDK (com.tencent.captcha.sdk), which no registry serves.
package com.tencent.captcha.sdk;

import android.content.Context;

public class TencentCaptchaConfig {

    private TencentCaptchaConfig() {
    }

    public interface ITencentCaptchaPrivacyPolicy {
        boolean userAgreement();
    }

    public interface ICaptchaDeviceInfoProvider {
        String getAndroidId();
    }

    public static class Builder {

        public Builder(Context context, ITencentCaptchaPrivacyPolicy privacyPolicy,
                       ICaptchaDeviceInfoProvider deviceInfoProvider) {
        }

        public TencentCaptchaConfig build() {
            return new TencentCaptchaConfig();
        }
    }
}
