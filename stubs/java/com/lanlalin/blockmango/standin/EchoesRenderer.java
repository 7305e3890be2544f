// Stand-in for the game engine's renderer (com.lanlalin.blockmango.EchoesRenderer of the indiegame
// engine version, native, not rebuilt here): it renders nothing and has no connection, so it
// reports no ping (-1).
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
}
