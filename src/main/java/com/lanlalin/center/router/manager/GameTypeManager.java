package com.lanlalin.center.router.manager;

import android.text.TextUtils;

/**
 * Game types this app can start (the light flavor refuses the others).
 */
public class GameTypeManager {

    public static boolean isGameTypeSupported(String gameType) {
        return !TextUtils.isEmpty(gameType);
    }
}
