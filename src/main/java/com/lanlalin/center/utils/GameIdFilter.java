package com.lanlalin.center.utils;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Games with a fast-start flow ("g1058" starts as "g1054"): their party configs apply only when
 * they are in the home game list.
 */
public class GameIdFilter {
    private static final Set<String> GAME_IDS = new HashSet<>(Arrays.asList("g1054", "g1058"));

    public static boolean contains(String gameId) {
        return GAME_IDS.contains(gameId);
    }
}
