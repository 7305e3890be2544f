package com.lanlalin.blockymods.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Message;

import com.lanlalin.center.router.moduleInfo.game.GameBroadcastType;
import com.lanlalin.common.utils.NetworkUtil;
import com.lanlalin.messager.MessageMediator;

/**
 * Registered by the host for connectivity and Wi-Fi changes. Each change is passed on to the game
 * process as BROADCAST_GAME_NET_STATE_CHANGE with "isConnected", so a running game can react to
 * losing or getting back the network.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Message message = Message.obtain();
        message.getData().putBoolean("isConnected", NetworkUtil.isNetworkConnected(context));
        MessageMediator.INSTANCE.sendMsg1(GameBroadcastType.BROADCAST_GAME_NET_STATE_CHANGE, message);
    }
}
