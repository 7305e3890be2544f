// Stand-in for Twitter Kit (com.twitter.sdk.android), which no registry serves: holds the active
// session, which stays null because sign-in never succeeds here.
package com.twitter.sdk.android.core;

public class SessionManager {
    private TwitterSession activeSession;

    public TwitterSession getActiveSession() {
        return activeSession;
    }

    public void clearActiveSession() {
        activeSession = null;
    }
}
