package com.bykv.vk.openvk.core;

import android.content.Context;

/**
 * Context and player type shared by the player classes; set once at start.
 */
public class ContextHolder {
    private static Context context;
    private static int playerType;

    public static void setContext(Context context) {
        ContextHolder.context = context;
    }

    public static Context getContext() {
        return context;
    }

    public static void setPlayerType(int playerType) {
        ContextHolder.playerType = playerType;
    }

    public static int getPlayerType() {
        return playerType;
    }
}
