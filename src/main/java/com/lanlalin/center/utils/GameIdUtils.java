package com.lanlalin.center.utils;

/**
 * Bed Wars runs under two game ids: "g1008" is the game and "g1046" its hall. Stored and shown
 * data use the game id; entering the hall uses the hall id.
 */
public class GameIdUtils {
    static final String BED_WAR_GAME_ID = "g1008";
    static final String BED_WAR_HALL_ID = "g1046";

    /**
     * The hall id maps to its game id; any other id, null included, is returned unchanged.
     */
    public static String getRealGameId(String gameId) {
        return BED_WAR_HALL_ID.equals(gameId) ? BED_WAR_GAME_ID : gameId;
    }

    /**
     * The game id maps to its hall id; any other id is returned unchanged.
     */
    public static String getHallGameId(String gameId) {
        return BED_WAR_GAME_ID.equals(gameId) ? BED_WAR_HALL_ID : gameId;
    }
}
