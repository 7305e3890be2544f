/*
 * Collects shared names: one integer code and a set of string keys, all public static final so
 * they can be read without an instance. The class declares no constructor, so Java supplies a
 * public no-argument one, even though every member is static.
 */
package com.lanlalin.blockmango.config;

public class GameConstant {
    /**
     * Held as an int rather than a String, so it is compared with == and not with equals.
     */
    public static final int GAME_ACTIVITY_RESULT_CODE = 10001;

    public static final String BLOCK_MAM_ENGINE_VERSION = "blockManEngineVersion";

    /**
     * Same text as GameStringConstant.GAME_ID, so a key written through one constant is found
     * through the other.
     */
    public static final String GAME_ID = "game.id";
    public static final String GAME_PING_ID = "game.ping.id";
    public static final String GAME_ENGINE_VERSION = "game.engine.version";
    public static final String GAME_ENGINE_VERSION_V_1 = "game.engine.version.v1";
    public static final String GAME_ENGINE_VERSION_V_2 = "game.engine.version.v2";
    public static final String GAME_PING = "game.ping";
    public static final String GAME_FRIEND_ID = "game.friend.id";

    public static final String GAME_FRIEND_ID_BACK = "game.friend.id.back";
    public static final String GAME_IS_FRIEND_BACK = "game.is.friend.back";
    public static final String GAME_ADS_PARAMS = "game.ads.params";
    public static final String GAME_AD_INFO = "game.ad.info";

    public static final String INVITE_TEAM_MESSAGE = "invite.team.message";
    /**
     * These two keys are camelCase rather than dotted like the rest, so copy the constant instead
     * of retyping a dotted form.
     */
    public static final String IS_GO_PREPAID = "isGoPrepaid";
    public static final String IS_NEXT_GAME = "isNextGame";

    public static final String AGREE_ADD_FRIEND_ID = "agree.add.friend.id";
    public static final String REQUEST_ADD_FRIEND_ID = "request.add.friend.id";

    public static final String DIAMOND_ADS_ICO = "diamond.ads.ico";
    public static final String DIAMOND_ADS_NAME = "diamond.ads.name";
    public static final String DIAMOND_ADS_RESULT = "diamond.ads.result";

    public static final String CHRISTMAS_LEVEL_INFO = "christmas.level.info";

    public static final String GAME_ADS_TYPE = "game.ads.type";
    public static final String GAME_ADS_ID = "game.ads.id";
    public static final String GAME_ADS_RESULT = "game.ads.result";
    public static final String GAME_ADS_IS_SUCCESS = "game.ads.is.success";
    public static final String SHOW_HIPPO_ADS_TYPE = "show.hippo.ads.type";
    public static final String SHOW_HIPPO_ADS_GAME_ID = "show.hippo.ads.game.id";
    /**
     * Differs from INVITE_TEAM_MESSAGE only by its .next suffix, so the two keys stay distinct.
     */
    public static final String INVITE_TEAM_MESSAGE_NEXT = "invite.team.message.next";

}
