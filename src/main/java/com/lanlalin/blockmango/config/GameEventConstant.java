/*
 * Lists event name strings as interface constants. Most use underscores, but
 * LOAD_ASSETS_RES_FAILED uses dots, so it must be matched by its exact text.
 */
package com.lanlalin.blockmango.config;

public interface GameEventConstant {
    String SUCCESS_TO_ENTER_GAME_PAGE = "success_to_enter_game_page";
    String CLICK_MARIO_ENTER = "click_mario_enter";
    String DOWNLOAD_MARIO_SUCCESS = "download_mario_success";
    String LOAD_ASSETS_RES_FAILED = "load.assets.res.failed";
    String START_MARIO_SUCCESS = "start_mario_success";
    String CANCEL_MARIO_DOWNLOAD = "cancel_mario_download";
    String ENTER_MARIO_SUCCESS = "enter_mario_success";
}
