package com.lanlalin.oversea.utils;

/**
 * The state of a Twitter share: the key of the share that is open, the key of the last one
 * rewarded (so a repeated upload broadcast is not rewarded twice) and the share's progress (0: no
 * share under way).
 */
final class TwitterShareState {
    static String currentShareKey;
    static String lastShareKey;
    private static int state;

    private TwitterShareState() {
    }

    static void setState(int state) {
        TwitterShareState.state = state;
    }
}
