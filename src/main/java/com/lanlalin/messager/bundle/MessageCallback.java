package com.lanlalin.messager.bundle;

/**
 * Listener of MessageCenter messages sent without data (MessageCenter.send).
 */
public interface MessageCallback {
    void onCall();
}
