package com.lanlalin.indiegame.entity;

/**
 * The play time a user has left in a timed game, in seconds, and the seconds an ad adds.
 */
public class GameRemainTime {

    private String gameId;
    private long remainTime;
    private long addTime;

    public String getGameId() {
        return gameId;
    }

    public long getRemainTime() {
        return remainTime;
    }

    public long getAddTime() {
        return addTime;
    }
}
