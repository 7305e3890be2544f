package com.lanlalin.center.entity;

/**
 * What composing a reward card gives: a game, a dress (reward type 2 or 4) of a decoration type,
 * and for how many days (0: never expires).
 */
public class ScrapRewardComposeInfo {
    private int rewardType;
    private int decorationType;
    private int expire;
    private String gameId;

    public int getRewardType() {
        return rewardType;
    }

    public void setRewardType(int rewardType) {
        this.rewardType = rewardType;
    }

    public int getDecorationType() {
        return decorationType;
    }

    public void setDecorationType(int decorationType) {
        this.decorationType = decorationType;
    }

    public int getExpire() {
        return expire;
    }

    public void setExpire(int expire) {
        this.expire = expire;
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }
}
