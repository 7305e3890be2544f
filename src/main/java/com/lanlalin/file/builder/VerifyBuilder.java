package com.lanlalin.file.builder;

import com.lanlalin.file.entity.VerifyInfo;
import com.lanlalin.file.interfaces.OnVerifyListener;

/**
 * Files to check and the listener, for a VerifyHandler; the listener is not serialized.
 */
public class VerifyBuilder {
    private VerifyInfo[] info;
    private transient OnVerifyListener verifyListener;

    public VerifyBuilder setInfo(VerifyInfo... info) {
        this.info = info;
        return this;
    }

    public VerifyInfo[] getInfo() {
        return info;
    }

    public VerifyBuilder setVerifyListener(OnVerifyListener verifyListener) {
        this.verifyListener = verifyListener;
        return this;
    }

    public OnVerifyListener getVerifyListener() {
        return verifyListener;
    }
}
