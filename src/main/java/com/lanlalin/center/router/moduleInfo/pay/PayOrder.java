package com.lanlalin.center.router.moduleInfo.pay;

import com.android.billingclient.api.Purchase;

/**
 * A Google Play pay result handed to the channel service. code is 1 for a finished purchase;
 * PayMessenger maps cancels and billing errors to its other codes.
 */
public class PayOrder {

    public final int code;

    public final boolean isShowDialog;

    public final String message;

    public final Purchase purchase;

    private String extras;

    public PayOrder(int code, boolean isShowDialog, String message, Purchase purchase) {
        this.code = code;
        this.isShowDialog = isShowDialog;
        this.message = message;
        this.purchase = purchase;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
