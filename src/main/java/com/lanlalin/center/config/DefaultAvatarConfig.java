package com.lanlalin.center.config;

import com.lanlalin.common.base.app.BaseApplication;

/**
 * The dress-up picture a new account shows before the user dresses up, per sex (2 is female, any
 * other value male). The pictures are config files of the fixed (CDN) host.
 */
public class DefaultAvatarConfig {
    private static final String BOY = "/config/files/default-avatar-boy.png";
    private static final String GIRL = "/config/files/default-avatar-girl.png";

    public static String getDefaultDecoration(int sex) {
        return BaseApplication.getApp().getFixedUrl() + (sex == 2 ? GIRL : BOY);
    }

    /**
     * The decoration picture an account has while it still wears the default dress.
     */
    public static String getDefaultAvatar(Integer sex) {
        return getDefaultDecoration(sex == null ? 1 : sex);
    }
}
