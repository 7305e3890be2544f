package com.lanlalin.center.router.moduleInfo.pay;

/**
 * Signature the server gives for opening the third-party pay page.
 */
public class PaySignatureInfo {

    private String signature;

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }
}
