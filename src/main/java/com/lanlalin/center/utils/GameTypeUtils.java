package com.lanlalin.center.utils;

/**
 * Game kinds and player names as the party and download views show them.
 */
public class GameTypeUtils {

    /**
     * Bed Wars, under its game or its hall id.
     */
    public static boolean isSpecialGame(String gameId) {
        return GameIdUtils.BED_WAR_GAME_ID.equals(gameId) || GameIdUtils.BED_WAR_HALL_ID.equals(gameId);
    }

    /**
     * The name without surrounding blanks; null gives "".
     */
    public static String formatNickName(String nickName) {
        return nickName == null ? "" : nickName.trim();
    }
}
