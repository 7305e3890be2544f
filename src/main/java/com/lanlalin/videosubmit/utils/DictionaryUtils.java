package com.lanlalin.videosubmit.utils;

import com.lanlalin.videosubmit.entity.BGTubeInfoResponse;
import com.lanlalin.videosubmit.entity.LinkInfo;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The contest's dictionary, kept from its last info: the games one can sign up with (code to name,
 * in the server's order), and the codes its texts may name in place of a game.
 */
public class DictionaryUtils {

    private static final Map<String, String> gameMap = new LinkedHashMap<>();

    public static synchronized void update(BGTubeInfoResponse info) {
        gameMap.clear();
        if (info != null && info.getGames() != null) {
            for (LinkInfo game : info.getGames()) {
                gameMap.put(game.getGameCode(), game.getGameName());
            }
        }
    }

    public static synchronized Map<String, String> getGameMap() {
        return Collections.unmodifiableMap(new LinkedHashMap<>(gameMap));
    }

    /**
     * A game code reads as the game's name; any other text stays as it is.
     */
    public static synchronized String translate(String text) {
        return text != null && gameMap.containsKey(text) ? gameMap.get(text) : text;
    }
}
