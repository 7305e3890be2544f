/*
 * Defines String constants that serve as broadcast action names. Because they are fields of an
 * interface, each one is implicitly public, static and final, and any class can read it by name or
 * by implementing the interface. Most values start with com.lanlalin.IndieGame.bedwar, and many
 * come in pairs or triples in which a base action is followed by a .back, .success or .result
 * form. The strings are plain text: nothing here registers, sends or receives them.
 */
package com.lanlalin.blockmango.config;

public interface GameBroadcastType {
    String BROADCAST_CLOSE_LOADING_DIALOG = "com.lanlalin.IndieGame.bedwar.close.loading.dialog";
    /**
     * This value has no dot between bedwar and hide. A receiver that tests for the prefix
     * com.lanlalin.IndieGame.bedwar. with the trailing dot would not match it, so compare the
     * whole string.
     */
    String BROADCAST_HIDE_LOADING_DIALOG = "com.lanlalin.IndieGame.bedwarhide.loading.dialog";


    String BROADCAST_CLOSE_GAME = "com.lanlalin.IndieGame.bedwar.close.game";
    String BROADCAST_CLOSE_APP = "com.lanlalin.IndieGame.bedwar.close.app";

    /**
     * Holds the same text as BROADCAST_RRESH_MONEY below, so sending either constant produces the
     * same action, and a receiver cannot tell which name was used.
     */
    String BROADCAST_FRESH_MONEY = "com.lanlalin.IndieGame.bedwar.fresh.money";

    String BROADCAST_SHOW_APP_PAGE = "com.lanlalin.IndieGame.bedwar.show.app.page";

    //同意好友
    String BROADCAST_AGREE_ADD_FRIEND = "com.lanlalin.IndieGame.bedwar.agree.add.friend";
    /**
     * The agree strings differ only by their .back and .error.back endings. A test such as
     * endsWith(".back") is true for both of them, so match with equals.
     */
    String BROADCAST_AGREE_ADD_FRIEND_BACK = "com.lanlalin.IndieGame.bedwar.agree.add.friend.back";
    String BROADCAST_AGREE_ADD_FRIEND_ERROR_BACK = "com.lanlalin.IndieGame.bedwar.agree.add.friend.error.back";

    //申请好友
    String BROADCAST_REQUEST_ADD_FRIEND = "com.lanlalin.IndieGame.bedwar.request.add.friend";
    String BROADCAST_REQUEST_ADD_FRIEND_BACK = "com.lanlalin.IndieGame.bedwar.request.add.friend.back";
    String BROADCAST_REQUEST_ADD_FRIEND_ERROR_BACK = "com.lanlalin.IndieGame.bedwar.request.add.friend.error.back";

    /**
     * Identical in value to BROADCAST_FRESH_MONEY, so the two names are interchangeable.
     */
    String BROADCAST_RRESH_MONEY = "com.lanlalin.IndieGame.bedwar.fresh.money";
    String BROADCAST_BUY_ACTION_SUCCESS = "com.lanlalin.IndieGame.bedwar.buy.action.success";

    String BROADCAST_SHOW_ADS = "com.lanlalin.IndieGame.bedwar.show.ads";
    String BROADCAST_HIDE_ADS = "com.lanlalin.IndieGame.bedwar.hide.ads";
    String BROADCAST_IS_SHOW_ADS = "com.lanlalin.IndieGame.bedwar.is.show.ads";
    /**
     * BROADCAST_IS_SHOW_ADS is a prefix of this value, so startsWith on the shorter action would
     * also catch the timer action.
     */
    String BROADCAST_IS_SHOW_ADS_TIMER = "com.lanlalin.IndieGame.bedwar.is.show.ads.timer";
    String BROADCAST_SHOW_ADS_TURNTABLE_VISIBLE = "com.lanlalin.IndieGame.bedwar.show.ads.turntable.visible";

    String BROADCAST_ENTER_GAME_CHECK = "com.lanlalin.IndieGame.bedwar.enter.game.check";
    /**
     * BROADCAST_ENTER_GAME_CHECK is a prefix of this value, so only an exact comparison keeps the
     * check action apart from its .back answer.
     */
    String BROADCAST_ENTER_GAME_CHECK_BACK = "com.lanlalin.IndieGame.bedwar.enter.game.check.back";
    String BROADCAST_ENTER_GAME_SUCCESS = "com.lanlalin.IndieGame.bedwar.enter.game.success";

    String BROADCAST_SHARE_TWITTER = "com.lanlalin.IndieGame.bedwar.broadcast.share.twitter";
    String BROADCAST_SHARE_FACEBOOK = "com.lanlalin.IndieGame.bedwar.broadcast.share.facebook";
    String BROADCAST_SHARE_GOOGLE = "com.lanlalin.IndieGame.bedwar.broadcast.share.google";

    String BROADCAST_GAME_PING = "com.lanlalin.IndieGame.bedwar.game.ping";

    String BROADCAST_GAME_RAKNET_PING = "com.lanlalin.IndieGame.bedwar.game.raknet.ping";

    String BROADCAST_DRESS_REFRESH_LIST = "com.lanlalin.IndieGame.bedwar.dress.refresh.list";

    String BROADCAST_DRESS_SHOP_SHOW_AD = "com.lanlalin.IndieGame.bedwar.dress.shop.show.ad";
    String BROADCAST_DRESS_SHOP_SHOW_AD_SUCCESS = "com.lanlalin.IndieGame.bedwar.dress.shop.show.ad.success";

    String BROADCAST_GAME_SHOW_AD_BUTTON = "com.lanlalin.IndieGame.bedwar.game.show.ad.button";
    String BROADCAST_GAME_SHOW_AD_SUCCESS = "com.lanlalin.IndieGame.bedwar.game.show.ad.success";

    String ENTER_RECHARGE_PAGE_GAME = "com.lanlalin.IndieGame.bedwar.enter.recharge.page.game";
    String TOP_UP_DIAMONDS_GAME = "com.lanlalin.IndieGame.bedwar.top.up.diamonds.game";
    String TOP_UP_GOOGLE_GAME = "com.lanlalin.IndieGame.bedwar.top.up.google.game";

    String BROADCAST_VIEW_IRON_ADS = "com.lanlalin.IndieGame.bedwar.view.iron.ads";
    String BROADCAST_VIEW_IRON_ADS_SUCCESS = "com.lanlalin.IndieGame.bedwar.view.iron.ads.success";

    String BROADCAST_VIEW_ENGINE1_ADS = "com.lanlalin.IndieGame.bedwar.view.engine1.ads";
    /**
     * This value uses bedwarshow with no dot, while the engine2 strings keep the dot after bedwar.
     */
    String BROADCAST_SHOW_ENGINE1_ADS_RESULT = "com.lanlalin.IndieGame.bedwarshow.engine1.ads.result";

    String BROADCAST_VIEW_ENGINE2_ADS = "com.lanlalin.IndieGame.bedwar.view.engine2.ads";
    /**
     * The value ends in .success, not .result, so use the constant instead of rebuilding the
     * string from its name.
     */
    String BROADCAST_SHOW_ENGINE2_ADS_RESULT = "com.lanlalin.IndieGame.bedwar.show.engine2.ads.success";

    String BROADCAST_SHOW_RED_POINT = "com.lanlalin.IndieGame.bedwar.show.red.point";

    //显示好友和邮箱红点
    String GAME_SHOW_FRIEND_RED_POINT = "com.lanlalin.IndieGame.bedwargame.show.friend.red.point";
    String GAME_SHOW_EMAIL_RED_POINT = "com.lanlalin.IndieGame.bedwargame.show.email.red.point";

    //邀请消息
    String BROADCAST_SHOW_INVITE_MESSAGE = "com.lanlalin.IndieGame.bedwar.show.invite.message";
    String BROADCAST_SHOW_INVITE_MESSAGE_GAME = "com.lanlalin.IndieGame.bedwar.show.invite.message.game";
    String BROADCAST_SHOW_INVITE_MESSAGE_NEXT = "com.lanlalin.IndieGame.bedwar.show.invite.message.next";
    /**
     * Contains upper-case segments, and String.equals is case-sensitive, so the casing must be
     * kept exactly.
     */
    String BROADCAST_DISMISS_SCREENSHOTSHAREDIALOG = "com.lanlalin.IndieGame.bedwar.BROADCAST.DISMISS.SCREENSHOTSHAREDIALOG";
    String BROADCAST_SHOW_HERO_TYCOON_ADS_RESULT = "com.lanlalin.IndieGame.bedwarshow.hero.tycoon.ads.result";
    /**
     * These two values differ only in their final .result or .success segment.
     */
    String BROADCAST_SHOW_HERO_TYCOON_ADS_SUCCESS = "com.lanlalin.IndieGame.bedwarshow.hero.tycoon.ads.success";
    /**
     * Unlike the other actions, this one does not start with com.lanlalin.IndieGame.bedwar, so
     * match it by the full string rather than by that prefix.
     */
    String BROADCAST_CLOSE_TOP_LOADING_DIALOG = "com.lanlalin.game.close.top.loading.dialog";

    //显示钻石广告
    String BROADCAST_SHOW_DIAMOND_ADS = "com.lanlalin.IndieGame.bedwar.show.diamond.ads";
    String BROADCAST_SHOW_DIAMOND_ADS_RESULT = "com.lanlalin.IndieGame.bedwar.show.diamond.ads.result";

    //初始化钻石广告次数
    String BROADCAST_INIT_DIAMOND_ADS_TIMES = "com.lanlalin.IndieGame.bedwarinit.diamond.ads.times";

    String BROADCAST_SHOW_IN_GAME_TURNTABLE_SUCCESS = "com.lanlalin.IndieGame.bedwar.show.in.game.turntable.success";

    //派对：通知游戏退出
    String BROADCAST_PARTY_EXIT_GAME = "com.lanlalin.IndieGame.bedwar.party.exit.game";

    String BROADCAST_START_GAME_CHANGE_ACCOUNT = "com.lanlalin.IndieGame.bedwar.start.game.change.account";
}
