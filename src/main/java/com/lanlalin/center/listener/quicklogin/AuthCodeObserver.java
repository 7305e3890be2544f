package com.lanlalin.center.listener.quicklogin;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Watches the login screen's lifecycle for the result of a quick login through a sibling app and
 * hands it to the listener. No sibling app answers on this machine, so nothing is handed on.
 */
public class AuthCodeObserver implements DefaultLifecycleObserver {
    private final QuickLoginListener listener;

    public AuthCodeObserver(QuickLoginListener listener) {
        this.listener = listener;
    }
}
