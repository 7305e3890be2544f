/*
 * Holds three string constants, and GAME_ID repeats the value of GameConstant.GAME_ID.
 */
package com.lanlalin.blockmango.config;

public interface GameStringConstant {
    String GAME_ID = "game.id";
    String SHOW_APP_PAGE_TYPE = "show.app.page.type";
    String ADS_PLACEMENT_DOUBLE_GOLD = "ResultPanelWatchAd";
}
