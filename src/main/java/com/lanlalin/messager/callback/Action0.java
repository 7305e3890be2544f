package com.lanlalin.messager.callback;

/**
 * Callback of a cross-process message sent with MessageMediator.sendMsg0: it carries no data.
 */
public interface Action0 {
    void onCall();
}
