package com.example.googlepay;

import android.app.Activity;

import com.example.googlepay.util.IabHelper;
import com.lanlalin.common.utils.ToastUtils;

/**
 * The purchase screen's billing: its IabHelper, set up with the Play Store's billing service as
 * soon as it is created, whether a purchase is under way, and the errors shown to the user.
 */
public class PayHelper {
    private final Activity activity;
    private final IabHelper iabHelper;
    private boolean paying;

    private PayHelper(Activity activity) {
        this.activity = activity;
        this.iabHelper = new IabHelper(activity);
    }

    public static PayHelper create(Activity activity) {
        PayHelper payHelper = new PayHelper(activity);
        payHelper.iabHelper.startSetup();
        return payHelper;
    }

    public IabHelper getIabHelper() {
        return iabHelper;
    }

    public void setPaying(boolean paying) {
        this.paying = paying;
    }

    public void showError(String message) {
        ToastUtils.showShortToast(activity, message);
    }
}
