package com.lanlalin.indiegame.helper;

import android.content.Context;

import com.lanlalin.common.utils.CommonHelper;

/**
 * Whether the device can pay through Google Play: the Play Store app is installed.
 */
public class GooglePayUtils {

    public static boolean isGooglePayAvailable(Context context) {
        return CommonHelper.isAvilible(context, "com.android.vending");
    }
}
