package com.lanlalin.login.utils;

import com.lanlalin.greendao.entity.login.UserRecord;

import java.util.Comparator;

/**
 * Orders saved accounts by their last login, the most recent first.
 */
public class RecordLoginTimeComparator implements Comparator<UserRecord> {
    @Override
    public int compare(UserRecord first, UserRecord second) {
        return Long.compare(second.getLoginTime(), first.getLoginTime());
    }
}
