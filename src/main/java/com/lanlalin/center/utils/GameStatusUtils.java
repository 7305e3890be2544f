package com.lanlalin.center.utils;

import com.lanlalin.greendao.entity.Game;

/**
 * Release state of a game.
 */
public class GameStatusUtils {

    /**
     * True for a game released as a hall (isHall 1) and for Bed Wars, whose detail page always
     * enters through its hall. Null gives false.
     */
    public static boolean isPublished(Game game) {
        return game != null && (game.getIsHall() == 1 || GameIdUtils.BED_WAR_GAME_ID.equals(game.getGameId()));
    }
}
