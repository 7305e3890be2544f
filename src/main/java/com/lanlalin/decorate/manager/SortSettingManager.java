package com.lanlalin.decorate.manager;

/**
 * The user's order for the dress shop's "mine" lists: 0 the shop's order, 1 recent (popular for
 * suits), 2 recommended, 3 newest by price.
 */
public class SortSettingManager {

    private static final SortSettingManager INSTANCE = new SortSettingManager();

    private int sortType;

    public static SortSettingManager getInstance() {
        return INSTANCE;
    }

    public int getSortType() {
        return sortType;
    }
}
