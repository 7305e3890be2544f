package com.lanlalin.center.utils;

import com.lanlalin.common.base.app.BaseApplication;

/**
 * Process-wide switches sent along with game list requests.
 */
public class AppFlags {

    /**
     * Game lists are filtered ("isFilter" 1) on devices whose OpenGL ES is shielded: the remote
     * check version is set and the device has no GL ES above 2.0.
     */
    public static boolean isFilterOn() {
        return DeviceInfoUtils.shouldShieldOpenGl(BaseApplication.getContext(), BaseApplication.getApp().getMetaDataAppVersion());
    }
}
