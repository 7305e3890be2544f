package com.lanlalin.center.router.moduleInfo.pay;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;

/**
 * App-wide broadcast actions, built like GameBroadcastType: the meta-data broadcast prefix plus a
 * fixed suffix, computed once when the interface is first used.
 */
public interface BroadcastType {
    String BROADCAST_CLOSE_LOADING_DIALOG = BaseModuleApp.getMetaDataBroadcastType() + ".close.loading.dialog";
    String BROADCAST_REFRESH_FRIEND_LIST = BaseModuleApp.getMetaDataBroadcastType() + ".refresh.friend.list";
    String BROADCAST_REFRESH_FRIEND_APPLY_LIST = BaseModuleApp.getMetaDataBroadcastType() + ".refresh.friend.apply.list";
}
