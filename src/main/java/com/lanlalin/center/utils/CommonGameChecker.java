/*
 * Reports whether a game id is in the app config's common-game list, treating a missing config or
 * list as not common.
 */
package com.lanlalin.center.utils;

import com.lanlalin.center.entity.AppInfoCenter;

/**
 * description 判断是否包含模式
 */
public class CommonGameChecker {
    /**
     * 模式是否在通用模式数组中
     *
     * @param gameId gameId
     */
    public static boolean isCommonGame(String gameId) {
        if (AppInfoCenter.newInstance().getAppConfig() == null || AppInfoCenter.newInstance().getAppConfig().getV2CommonGameList() == null) {
            return false;
        }
        return AppInfoCenter.newInstance().getAppConfig().getV2CommonGameList().contains(gameId);
    }
}
