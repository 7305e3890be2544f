/*
 * Plain record of one recommendation row: a date kept as a string, a numeric user id, a type
 * string and a game id. Accessors store and return values as given; unset strings stay null and
 * userId reads 0.
 */
package com.lanlalin.greendao.entity;

/**
 * Entity mapped to table "GAME_RECOMMEND" by GameRecommendDao.
 */
public class GameRecommend {

    private String date;
    private long userId;
    private String type;
    private String gameId;

    public GameRecommend() {
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}
