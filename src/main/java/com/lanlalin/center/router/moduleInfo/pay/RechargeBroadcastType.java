package com.lanlalin.center.router.moduleInfo.pay;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;

/**
 * Recharge and pay broadcast actions between the game engines and the app, built like
 * GameBroadcastType: the meta-data broadcast prefix plus a fixed suffix. With the prefix
 * "com.lanlalin.game", BROADCAST_GAME_RECHARGE_FAILED is "com.lanlalin.game.game.recharge.failed",
 * the action the indiegame app sends as a literal.
 */
public interface RechargeBroadcastType {
    String BROADCAST_GAME_RECHARGE_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".game.recharge.success";
    String BROADCAST_GAME_RECHARGE_FAILED = BaseModuleApp.getMetaDataBroadcastType() + ".game.recharge.failed";
    String BROADCAST_GAME_BED_WAR_RECHARGE_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".game.bed.war.recharge.success";
    String BROADCAST_GAME_BED_WAR_RECHARGE_FAILED = BaseModuleApp.getMetaDataBroadcastType() + ".game.bed.war.recharge.failed";
    String BROADCAST_NEW_BED_WAR_RECHARGE_LAUNCH = BaseModuleApp.getMetaDataBroadcastType() + ".new.bed.war.recharge.launch";
    String BROADCAST_NEW_BED_WAR_RECHARGE_FAILED = BaseModuleApp.getMetaDataBroadcastType() + ".new.bed.war.recharge.failed";
    String BROADCAST_GAME_LAUNCH_PAY_BILLING = BaseModuleApp.getMetaDataBroadcastType() + ".game.launch.pay.billing";
    String BROADCAST_GAME_LAUNCH_PAY_BILLING_RESULT = BaseModuleApp.getMetaDataBroadcastType() + ".game.launch.pay.billing.result";
    String BROADCAST_GAME_REFRESH_DRESS = BaseModuleApp.getMetaDataBroadcastType() + ".game.refresh.dress";
    String BROADCAST_SHOW_VIDEO_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".show.video.ads";
    String NAME_INTENT_UTILS = BaseModuleApp.getMetaDataBroadcastType() + ".name.intent.utils";
}
