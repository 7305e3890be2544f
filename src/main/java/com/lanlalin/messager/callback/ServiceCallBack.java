package com.lanlalin.messager.callback;

import android.os.Messenger;

/**
 * Tells MessageMediator when the connection to MessengerService is made or lost.
 */
public interface ServiceCallBack {
    void onConnect(Messenger service);

    void onDisconnect();
}
