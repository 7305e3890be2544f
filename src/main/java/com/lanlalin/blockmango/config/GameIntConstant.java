/*
 * Defines int codes as interface constants, grouped by name prefix. Values repeat across groups: 4
 * is both APP_ACTION_ADD_CUBE and GAME_ACTION_SHOW_VIDEO_ADS, so a code only has meaning within
 * its own group.
 */
package com.lanlalin.blockmango.config;

public interface GameIntConstant {
    int APP_ACTION_SETTING = 1;
    int APP_ACTION_EMAIL = 2;
    int APP_ACTION_FRIEND = 3;
    int APP_ACTION_ADD_CUBE = 4;
    int APP_ACTION_FREE_CUBE = 5;
    int APP_ACTION_DRESS = 6;
    int APP_ACTION_MORE_GAME = 7;
    int APP_ACTION_SCREEN_CAPTURE = 8;
    int APP_ACTION_NOT_REMIND_FALSE = 9;
    int APP_ACTION_NOT_REMIND_TRUE = 10;
    int APP_ACTION_FREE_PROPS = 11;

    int GAME_ACTION_SHOW_VIDEO_ADS = 4;
    int GAME_ACTION_HIDE_VIDEO_ADS = 5;
    /**
     * This is 10, the same value as APP_ACTION_NOT_REMIND_TRUE, so a code read against the wrong
     * group takes the opposite meaning.
     */
    int GAME_ACTION_NOT_REMIND_FALSE = 10;
    int GAME_ACTION_NOT_REMIND_TRUE = 11;
    int GAME_ACTION_SCREENSHOT_CALLBACK = 20;

    int GAME_SHOW_EMAIL_RED_POINT = 6;
    int GAME_HIDE_EMAIL_RED_POINT = 7;
    int GAME_SHOW_FRIEND_RED_POINT = 8;
    int GAME_HIDE_FRIEND_RED_POINT = 9;

    int GAME_CHANGE_INDIE_GAME = 2;
    int GAME_CHANGE_DISABLE_RECHARGE = 3;

    int GAME_REFRESH_DRESS = 1;

    int ADS_GAME_SUCCESS = 1;
    int ADS_GAME_FAIL = 2;
    int ADS_GAME_CLOSE = 3;

}
