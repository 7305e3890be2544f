// Stand-in for the Tencent Captcha SDK (com.tencent.captcha.sdk), which no registry serves.
package com.tencent.captcha.sdk;

public enum RetCode {
    OK(0);

    private final int code;

    RetCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
