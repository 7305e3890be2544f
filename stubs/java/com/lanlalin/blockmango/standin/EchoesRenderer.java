// Stand-in for the game engine's renderer (com.lanlalin.blockmango.EchoesRenderer of the indiegame
// engine version, native, not rebuilt here): it renders nothing and has no connection, so it
// reports no ping (-1). The host app's game router asks it, as the native engine, for its frame
// rate, pings and memory (none: -1) and hands it the game's pre-init values, which it keeps.
package com.lanlalin.blockmango;

import android.content.Context;

public class EchoesRenderer {

    private final String channelId;

    public EchoesRenderer(Context context, String channelId) {
        this.channelId = channelId;
    }

    public String getChannelId() {
        return channelId;
    }

    public static int getPing() {
        return -1;
    }

    public static int nativeGetRaknetPing() {
        return -1;
    }

    private static volatile String preInitGameId;
    private static volatile boolean multithreadRenderer;

    public static void handleSetUseMultithreadRenderer(boolean use) {
        multithreadRenderer = use;
    }

    public static void handlePreInit(int engineType, String gameId, String country, String mapUrl, String mapId, boolean isNewStartMadel) {
        preInitGameId = gameId;
    }

    /** The game the engine was last pre-initialised for. */
    public static String getPreInitGameId() {
        return preInitGameId;
    }

    public static int handleGetFps() {
        return -1;
    }

    public static int handleGetPing() {
        return -1;
    }

    public static int handleGetRaknetPing() {
        return -1;
    }

    public static int handleGetIcmpPing() {
        return -1;
    }

    public static int handleGetRssMemory() {
        return -1;
    }

    public static int handleGetVmMemory() {
        return -1;
    }
}
