package com.lanlalin.messager.bundle;

/**
 * Listener of MessageCenter messages sent with data (MessageCenter.sendWithData).
 */
public interface DataCallback {
    void onCall(MessageBundle data);
}
