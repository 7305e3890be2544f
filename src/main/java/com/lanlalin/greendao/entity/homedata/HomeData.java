/*
 * Holds one account's home page columns: HomeDataDbHelper stores and loads it by the current user
 * id, so there is one row per account, and data stays null until it is set.
 */
package com.lanlalin.greendao.entity.homedata;

import java.util.List;

/**
 * Entity mapped to table "HOME_DATA" by HomeDataDao.
 */
public class HomeData {

    private long userId;
    private List<HomeColumn> data;

    public HomeData() {
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public List<HomeColumn> getData() {
        return data;
    }

    public void setData(List<HomeColumn> data) {
        this.data = data;
    }
}
