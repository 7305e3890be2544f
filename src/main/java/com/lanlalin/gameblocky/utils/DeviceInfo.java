/*
 * Joins Build.MODEL and Build.BRAND into one string, separated by '|'.
 */
package com.lanlalin.gameblocky.utils;

import android.os.Build;

public class DeviceInfo {

    public static String getDeviceModelBrand() {
        return Build.MODEL + "|" + Build.BRAND;
    }
}
