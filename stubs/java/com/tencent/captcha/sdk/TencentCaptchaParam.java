// Stand-in for the Tencent Captcha SDK (com.tencent.captcha.sdk), which no registry serves.
package com.tencent.captcha.sdk;

import android.webkit.WebView;

public class TencentCaptchaParam {

    private TencentCaptchaParam() {
    }

    public static class Builder {

        public Builder setWebView(WebView webView) {
            return this;
        }

        public Builder setCaptchaAppid(String captchaAppid) {
            return this;
        }

        public TencentCaptchaParam build() {
            return new TencentCaptchaParam();
        }
    }
}
