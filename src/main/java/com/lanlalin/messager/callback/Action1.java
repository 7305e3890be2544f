package com.lanlalin.messager.callback;

import android.os.Message;

/**
 * Callback of a cross-process message sent with MessageMediator.sendMsg1: it receives the Message
 * whose data Bundle holds the sender's values.
 */
public interface Action1 {
    void onCall(Message message);
}
