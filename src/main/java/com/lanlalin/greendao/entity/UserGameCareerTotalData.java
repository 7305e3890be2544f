/*
 * Pairs two career records, one for all time and one for this month, each formatted by
 * UserGameCareerInfo. Both start null and are filled only through the setters.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Career totals of a friend (all time and this month), stored as JSON in FRIEND.USER_GAME_DATA_RESPONSE.
 */
public class UserGameCareerTotalData implements Serializable {

    /**
     * The whole object serializes only if both fields do, which UserGameCareerInfo allows as a
     * Serializable type.
     */
    private UserGameCareerInfo userGameCareerInfo;
    private UserGameCareerInfo userGameMonthInfo;

    public UserGameCareerTotalData() {
    }

    public UserGameCareerInfo getUserGameCareerInfo() {
        return userGameCareerInfo;
    }

    public void setUserGameCareerInfo(UserGameCareerInfo userGameCareerInfo) {
        this.userGameCareerInfo = userGameCareerInfo;
    }

    public UserGameCareerInfo getUserGameMonthInfo() {
        return userGameMonthInfo;
    }

    public void setUserGameMonthInfo(UserGameCareerInfo userGameMonthInfo) {
        this.userGameMonthInfo = userGameMonthInfo;
    }
}
