/*
 * Holds int codes grouped by the comments above each block. The same number is reused across
 * groups; 1 is both ADS_GAME_FAIL and COPY_RESOURCES_FAILED_MEMORY. A code is therefore only
 * meaningful when its group is known.
 */
package com.lanlalin.center.router.moduleInfo.game;

public interface IntConstant {

    int ADS_GAME_SUCCESS = 0;

    int ADS_GAME_FAIL = 1;

    int ADS_GAME_CLOSE = 2;

    int NO_OBB_FILE = 3;

    int HIPPO_ADS_GAME = 4;

    /**
     * Shares the value 4 with HIPPO_ADS_GAME. A switch that mixed both groups could not tell them
     * apart.
     */
    int GAME_ACTION_SHOW_VIDEO_ADS = 4;

    int GAME_ACTION_HIDE_VIDEO_ADS = 5;

    int ENGINE_TYPE_1 = 0;

    int ENGINE_TYPE_2 = 1;

    /**
     * 复制资源失败
     */
    int COPY_RESOURCES_FAILED_MEMORY = 1;
    int COPY_RESOURCES_FAILED_FAILED = 2;

    /**
     * 购买充值成功
     */
    int RECHARGE_FAILED = 0;
    int RECHARGE_SUCCESS = 1;

    /**
     * 购买代币类型
     */
    int RECHARGE_TYPE_CUBE = 1;
    int RECHARGE_TYPE_FLYING = 2;
    int RECHARGE_TYPE_BED_WAR_SP = 3;
    int RECHARGE_TYPE_CLOTHING_VOUCHER = 4;
    int RECHARGE_TYPE_GAME_VOUCHER = 5;
    int RECHARGE_TYPE_SUBSCRIPTION = 6;
    /**
     * Recharge type values are not contiguous: 7 to 9 and 11 are not defined here.
     */
    int RECHARGE_TYPE_GAME_RECHARGE = 10;
    //充值余额
    int RECHARGE_TYPE_COMMON_RECHARGE = 12;
    /**
     * 货币类型
     */
    int MONEY_TYPE_BCUBE = 1;

    int ACTIVITY_RESULT_CODE_BIG_PUSH_GAME = 2002;

    int GAME_ACTIVITY_RESULT_CODE = 10001;

    //组队拒绝次数
    int PARTY_REFUSE_COUNT = 2;

    /**
     * 缓存设置
     */
    int CACHE_TOTAL = 0;
    int CACHE_MAP = 1;
    int CACHE_IMAGE = 2;
    int CACHE_CHAT = 3;
    int CACHE_OLD_MAP = 4;
    int CACHE_NEW_MAP = 5;
    int CACHE_V3_MAP = 6;
}
