/*
 * One ranking row holding a user's id, nickname, picture URL, rank and score, as plain fields with
 * getters and setters.
 */
package com.lanlalin.center.entity;

/**
 * A row of a game's ranking.
 */
public class GameRankingInfo {
    private long userId;
    private String nickName;
    private String picUrl;
    /**
     * Rank and score are stored as given; nothing here derives one from the other or orders rows.
     */
    private int rank;
    /**
     * The score is a long, so values beyond the int range still fit.
     */
    private long score;

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public long getScore() {
        return score;
    }

    public void setScore(long score) {
        this.score = score;
    }
}
