package com.example.googlepay;

import com.example.googlepay.util.Purchase;

/**
 * A purchase result of GooglePayActivity, sent on "token.google.pay" and handed on to the caller's
 * token: its code (2 failed, 3 cancelled, 4 bad request, 8 no billing support), whether to show a
 * dialog, a message and the purchase, if any.
 */
public class PayMessage {

    public final int code;

    public final boolean isShowDialog;

    public final String message;

    public final Purchase purchase;

    public PayMessage(int code, boolean isShowDialog, String message, Purchase purchase) {
        this.code = code;
        this.isShowDialog = isShowDialog;
        this.message = message;
        this.purchase = purchase;
    }
}
