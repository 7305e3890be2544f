// Stand-in for the Tencent TP2 anti-cheat SDK (com.tencent.tersafe2), which no registry serves:
// every call succeeds (0), no threat is ever published, and no payload can be decoded ("-1").
package com.tencent.tersafe2;

import com.tencent.tp.TssInfoPublisher;

public class TP2Sdk {

    public static int initEx(int gameId, String appKey) {
        return 0;
    }

    public static int onAppPause() {
        return 0;
    }

    public static int onAppResume() {
        return 0;
    }

    public static int onUserLogin(int accountType, int worldId, String openId, String roleId) {
        return 0;
    }

    public static void registTssInfoReceiver(TssInfoPublisher.TssInfoReceiver receiver) {
    }

    public static String decTssInfo(String info) {
        return "-1";
    }
}
