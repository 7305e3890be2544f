/*
 * Names the broadcast actions exchanged between the app and the game. Each action is the app's
 * broadcast prefix from BaseModuleApp.getMetaDataBroadcastType() with a fixed suffix appended. For
 * example, a prefix of abc gives abc.close.game for BROADCAST_CLOSE_GAME. The fields call a
 * method, so they are not compile-time constants. They are computed once, when the interface is
 * first initialized, and any later change to the prefix is not picked up.
 */
package com.lanlalin.center.router.moduleInfo.game;

import com.lanlalin.center.router.moduleApplication.BaseModuleApp;

public interface GameBroadcastType {
    /**
     * Suffixes ending in .back name the reply to the action with the same stem, and .error.back
     * names its failure reply. Sender and receiver must both use these fields so the full strings
     * match.
     */
    String BROADCAST_ENTER_GAME_CHECK = BaseModuleApp.getMetaDataBroadcastType() + ".enter.game.check";
    String BROADCAST_AGREE_ADD_FRIEND = BaseModuleApp.getMetaDataBroadcastType() + ".agree.add.friend";
    String BROADCAST_REQUEST_ADD_FRIEND = BaseModuleApp.getMetaDataBroadcastType() + ".request.add.friend";
    String BROADCAST_ENTER_GAME_CHECK_BACK = BaseModuleApp.getMetaDataBroadcastType() + ".enter.game.check.back";
    String BROADCAST_AGREE_ADD_FRIEND_BACK = BaseModuleApp.getMetaDataBroadcastType() + ".agree.add.friend.back";
    /**
     * Both the friend-agree and friend-request stems have three forms: the request, the reply and
     * the error reply.
     */
    String BROADCAST_AGREE_ADD_FRIEND_ERROR_BACK = BaseModuleApp.getMetaDataBroadcastType() + ".agree.add.friend.error.back";
    String BROADCAST_REQUEST_ADD_FRIEND_BACK = BaseModuleApp.getMetaDataBroadcastType() + ".request.add.friend.back";
    String BROADCAST_REQUEST_ADD_FRIEND_ERROR_BACK = BaseModuleApp.getMetaDataBroadcastType() + ".request.add.friend.error.back";
    /**
     * Show, hide and query actions for ads share the .ads stem, which keeps them apart from the
     * ads-timer and turntable actions further down.
     */
    String BROADCAST_SHOW_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".show.ads";
    String BROADCAST_HIDE_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".hide.ads";
    String BROADCAST_IS_SHOW_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".is.show.ads";
    String ENTER_RECHARGE_PAGE_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".enter.recharge.page.game";
    String TOP_UP_DIAMONDS_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".top.up.diamonds.game";
    String TOP_UP_GOOGLE_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".top.up.google.game";
    String BROADCAST_PARTY_EXIT_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".party.exit.game";
    /**
     * These three are split across two lines but are still one string each: the prefix plus
     * .show.invite.message, followed by nothing, .game or .next.
     */
    String BROADCAST_SHOW_INVITE_MESSAGE = BaseModuleApp.getMetaDataBroadcastType()
        + ".show.invite.message";
    String BROADCAST_SHOW_INVITE_MESSAGE_GAME = BaseModuleApp.getMetaDataBroadcastType()
        + ".show.invite.message.game";
    String BROADCAST_SHOW_INVITE_MESSAGE_NEXT = BaseModuleApp.getMetaDataBroadcastType()
        + ".show.invite.message.next";
    /**
     * The dress-shop ad action and its success reply differ only in the trailing .success segment.
     */
    String BROADCAST_DRESS_SHOP_SHOW_AD = BaseModuleApp.getMetaDataBroadcastType() + ".dress.shop.show.ad";
    String BROADCAST_DRESS_SHOP_SHOW_AD_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".dress.shop.show.ad.success";
    String BROADCAST_GAME_SHOW_AD_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".game.show.ad.success";
    String BROADCAST_GAME_SHOW_AD_BUTTON = BaseModuleApp.getMetaDataBroadcastType() + ".game.show.ad.button";
    /**
     * Its suffix is .fresh.money, the same string that BROADCAST_FRESH_MONEY builds further down.
     */
    String BROADCAST_RRESH_MONEY = BaseModuleApp.getMetaDataBroadcastType() + ".fresh.money";
    String BROADCAST_ENTER_GAME_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".enter.game.success";
    String BROADCAST_CHECK_GUIDE_BLOCKMAN = BaseModuleApp.getMetaDataBroadcastType() + ".check.guide.blockman";
    String BROADCAST_BUY_ACTION_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".buy.action.success";
    String BROADCAST_GAME_SHOW_HIPPO_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".game.show.hippo.ads";
    String BROADCAST_CLOSE_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".close.game";
    String BROADCAST_VIEW_IRON_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".view.iron.ads";
    String BROADCAST_VIEW_IRON_ADS_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".view.iron.ads.success";

    /**
     * The three share actions all carry the extra .broadcast.share segment before the target name.
     */
    String BROADCAST_SHARE_GOOGLE = BaseModuleApp.getMetaDataBroadcastType() + ".broadcast.share.google";
    String BROADCAST_SHARE_FACEBOOK = BaseModuleApp.getMetaDataBroadcastType() + ".broadcast.share.facebook";
    String BROADCAST_SHARE_TWITTER = BaseModuleApp.getMetaDataBroadcastType() + ".broadcast.share.twitter";

    /**
     * Broadcast action matching is case-sensitive, so this upper-case suffix only matches when the
     * same constant is used on both sides.
     */
    String BROADCAST_DISMISS_SCREENSHOTSHAREDIALOG = BaseModuleApp.getMetaDataBroadcastType() + ".BROADCAST.DISMISS.SCREENSHOTSHAREDIALOG";

    /**
     * ENGINE1 and ENGINE2 each have a view action and a result action. Their numbers line up with
     * ENGINE_TYPE_1 and ENGINE_TYPE_2 in IntConstant by name only.
     */
    String BROADCAST_VIEW_ENGINE1_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".view.engine1.ads";
    String BROADCAST_SHOW_ENGINE1_ADS_RESULT = BaseModuleApp.getMetaDataBroadcastType() + "show.engine1.ads.result";

    String BROADCAST_VIEW_ENGINE2_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".view.engine2.ads";
    String BROADCAST_SHOW_ENGINE2_ADS_RESULT = BaseModuleApp.getMetaDataBroadcastType() + ".show.engine2.ads.success";
    /**
     * The friend and email red-point suffixes below start without a dot, so they run straight on
     * from the prefix.
     */
    String BROADCAST_SHOW_RED_POINT = BaseModuleApp.getMetaDataBroadcastType() + ".show.red.point";
    String GAME_SHOW_FRIEND_RED_POINT = BaseModuleApp.getMetaDataBroadcastType() + "game.show.friend.red.point";
    String GAME_SHOW_EMAIL_RED_POINT = BaseModuleApp.getMetaDataBroadcastType() + "game.show.email.red.point";
    String BROADCAST_START_GAME_CHANGE_ACCOUNT = BaseModuleApp.getMetaDataBroadcastType() + ".start.game.change.account";
    String BROADCAST_CLOSE_APP = BaseModuleApp.getMetaDataBroadcastType() + ".close.app";
    String BROADCAST_SHOW_ADS_TURNTABLE_VISIBLE = BaseModuleApp.getMetaDataBroadcastType() + ".show.ads.turntable.visible";
    String BROADCAST_DRESS_REFRESH_LIST = BaseModuleApp.getMetaDataBroadcastType() + ".dress.refresh.list";
    //暴君显示广告结果
    String BROADCAST_SHOW_HERO_TYCOON_ADS_RESULT = BaseModuleApp.getMetaDataBroadcastType() + "show.hero.tycoon.ads.result";
    String BROADCAST_SHOW_HERO_TYCOON_ADS_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + "show.hero.tycoon.ads.success";
    String BROADCAST_SHOW_APP_PAGE = BaseModuleApp.getMetaDataBroadcastType() + ".show.app.page";
    //刷新币
    String BROADCAST_FRESH_MONEY = BaseModuleApp.getMetaDataBroadcastType() + ".fresh.money";

    //显示钻石广告
    String BROADCAST_SHOW_DIAMOND_ADS = BaseModuleApp.getMetaDataBroadcastType() + ".show.diamond.ads";
    /**
     * The diamond-ad show action is paired with a result action that shares its stem and adds
     * .result.
     */
    String BROADCAST_SHOW_DIAMOND_ADS_RESULT = BaseModuleApp.getMetaDataBroadcastType() + ".show.diamond.ads.result";

    String BROADCAST_SHOW_IN_GAME_TURNTABLE_SUCCESS = BaseModuleApp.getMetaDataBroadcastType() + ".show.in.game.turntable.success";
    String BROADCAST_IS_SHOW_ADS_TIMER = BaseModuleApp.getMetaDataBroadcastType() + ".is.show.ads.timer";
    String BROADCAST_HIDE_LOADING_DIALOG = BaseModuleApp.getMetaDataBroadcastType() + "hide.loading.dialog";
    String BROADCAST_INIT_DIAMOND_ADS_TIMES = BaseModuleApp.getMetaDataBroadcastType() + "init.diamond.ads.times";
    //游戏预初始化
    String BROADCAST_GAME_PRE_INIT = BaseModuleApp.getMetaDataBroadcastType() + ".game.pre.init";

    /**
     * The send actions share the .chat.message stem and differ by payload type: txt, img, voice,
     * expression or invite. The bed-war invite extends the invite suffix with .bedwar.
     */
    String BROADCAST_GAME_CHAT_MESSAGE_TXT_SEND = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.txt.send";
    String BROADCAST_GAME_CHAT_MESSAGE_IMG_SEND = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.img.send";
    String BROADCAST_GAME_CHAT_MESSAGE_VOICE_SEND = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.voice.send";
    String BROADCAST_GAME_CHAT_MESSAGE_EXPRESSION_SEND = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.expression.send";
    String BROADCAST_GAME_CHAT_MESSAGE_INVITE_PLAY_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.invite.play.game";
    String BROADCAST_GAME_CHAT_MESSAGE_INVITE_PLAY_GAME_BED_WAR = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.invite.play.game.bedwar";
    String BROADCAST_SHOW_BED_WAR_UI = BaseModuleApp.getMetaDataBroadcastType() + ".show.bed.war.ui";
    String BROADCAST_SHOW_SCRAP_ANIM = BaseModuleApp.getMetaDataBroadcastType() + ".show.scrap.anim";
    // 收到服务器发的文本消息
    String BROADCAST_GAME_CHAT_MESSAGE_TXT_RECEIVE = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.txt.receive";
    String BROADCAST_GAME_CHAT_MESSAGE_IMG_RECEIVE = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.img.receive";
    String BROADCAST_GAME_CHAT_MESSAGE_VOICE_RECEIVE = BaseModuleApp.getMetaDataBroadcastType() + ".chat.message.voice.receive";
    String BROADCAST_ACCOUNT_INFO_CHANGE = BaseModuleApp.getMetaDataBroadcastType() + ".account.info.change";
    String BROADCAST_GAME_CHAT_PLAY_AUDIO = BaseModuleApp.getMetaDataBroadcastType() + ".chat.play.audio";
    String BROADCAST_GAME_CHAT_START_RECORD_AUDIO = BaseModuleApp.getMetaDataBroadcastType() + ".chat.start.record";
    String BROADCAST_GAME_CHAT_STOP_RECORD_AUDIO = BaseModuleApp.getMetaDataBroadcastType() + ".chat.stop.record";

    /**
     * The talk list and talk detail requests have matching acknowledgement actions further down,
     * formed by adding .ack.
     */
    String BROADCAST_GAME_CHAT_ERR_ACK = BaseModuleApp.getMetaDataBroadcastType() + ".chat.err.ack";
    String BROADCAST_GAME_CHAT_GET_TALK_LIST = BaseModuleApp.getMetaDataBroadcastType() + ".chat.get.talk.list";
    String BROADCAST_GAME_CHAT_GET_TALK_DETAIL = BaseModuleApp.getMetaDataBroadcastType() + ".chat.get.talk.detail";
    String BROADCAST_GAME_CHAT_DELETE_TALK_DETAIL = BaseModuleApp.getMetaDataBroadcastType() + ".chat.delete.talk.detail";
    String BROADCAST_GAME_CHAT_REMOVE_MESSAGE = BaseModuleApp.getMetaDataBroadcastType() + ".chat.remove.message";

    /**
     * The .ack suffixes line up with the request suffixes above, so a reply can be matched to its
     * request by stem.
     */
    String BROADCAST_GAME_CHAT_GET_TALK_LIST_ACK = BaseModuleApp.getMetaDataBroadcastType() + ".chat.get.talk.list.ack";
    String BROADCAST_GAME_CHAT_GET_TALK_DETAIL_ACK = BaseModuleApp.getMetaDataBroadcastType() + ".chat.get.talk.detail.ack";
    String BROADCAST_GAME_CHAT_RECEIVE_NOTIFY = BaseModuleApp.getMetaDataBroadcastType() + ".chat.receive.notify";

    /**
     * The invite-play and click-enter actions use suffixes unique in this list.
     */
    String BROADCAST_SHOW_INVITE_PLAY_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".show.invite.play.game";
    String BROADCAST_CLICK_ENTER_GAME = BaseModuleApp.getMetaDataBroadcastType() + ".click.enter.game";

    //语音房间
    String BROADCAST_VOICE_ROOM_CHANGE_LISENTER = BaseModuleApp.getMetaDataBroadcastType() + ".voice.room.change.lisenter";
    String BROADCAST_VOICE_ROOM_CHANGE_MIC = BaseModuleApp.getMetaDataBroadcastType() + ".voice.room.change.mic";
    String BROADCAST_VOICE_ROOM_LEAVE = BaseModuleApp.getMetaDataBroadcastType() + ".voice.room.change.leave";
    String BROADCAST_VOICE_ROOM_CREATE = BaseModuleApp.getMetaDataBroadcastType() + ".voice.room.change.leave";


    /**
     * The network-state action stands alone and has no reply action.
     */
    String BROADCAST_GAME_NET_STATE_CHANGE = BaseModuleApp.getMetaDataBroadcastType() + ".net.state.change";

    String BROADCAST_REPORT_ADS_PLACEMENT = BaseModuleApp.getMetaDataBroadcastType() + ".report.ads.placement";
    String BROADCAST_CLOSE_GAME_DETAIL = BaseModuleApp.getMetaDataBroadcastType() + ".close.game.detail";

    /**
     * The IAA actions share the .iaa stem: load, show, send status and show result.
     */
    String BROADCAST_IAA_LOAD_AD = BaseModuleApp.getMetaDataBroadcastType() + ".iaa.load.ad";
    String BROADCAST_IAA_SHOW_AD = BaseModuleApp.getMetaDataBroadcastType() + ".iaa.show.ad";
    String BROADCAST_IAA_SEND_AD_STATUS = BaseModuleApp.getMetaDataBroadcastType() + ".iaa.send.ad.status";
    String BROADCAST_IAA_SHOW_AD_RESULT = BaseModuleApp.getMetaDataBroadcastType() + ".iaa.show.ad.result";
    String BROADCAST_SHOW_DOUBLE_GCUBE_DIALOG = BaseModuleApp.getMetaDataBroadcastType() + ".show.double.gcube";
}
