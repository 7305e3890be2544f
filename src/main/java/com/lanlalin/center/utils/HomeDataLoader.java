package com.lanlalin.center.utils;

import com.lanlalin.greendao.entity.homedata.HomeColumn;

/**
 * Reads the held home columns for widgets that show one column.
 */
public class HomeDataLoader {

    /**
     * The name of the held home column with this code; "" when none is held.
     */
    public static String getTitle(String code) {
        for (HomeColumn column : GameUtils.getHomeColumns()) {
            if (code != null && code.equals(column.getCode())) {
                return column.getName();
            }
        }
        return "";
    }
}
