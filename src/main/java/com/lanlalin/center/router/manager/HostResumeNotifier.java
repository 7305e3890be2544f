package com.lanlalin.center.router.manager;

import com.lanlalin.common.messenger.Messenger;

/**
 * Tells the rest of the app that the host screen has come back to the front, with the
 * "token.host.resumed" message.
 */
public class HostResumeNotifier {

    public static void notifyHostResumed() {
        Messenger.getDefault().sendNoMsg("token.host.resumed");
    }
}
