/*
 * Serializable description of one game in a list: ids and texts as strings plus three boolean
 * flags, each with a getter and setter. Nothing is derived or validated, and the flags read false
 * until set.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;

/**
 * A game of the party game list.
 */
public class AllGameIdInfo implements Serializable {
    private String gameId;
    private String gameName;
    private String picUrl;
    private String gameDetail;
    /**
     * Stored as a boolean flag, so it tells whether something holds rather than naming a mode.
     */
    private boolean gameMode;
    private boolean newEngine;
    /**
     * Exposed through isUgc, and like the other flags it defaults to false.
     */
    private boolean ugc;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getPicUrl() {
        return picUrl;
    }

    public void setPicUrl(String picUrl) {
        this.picUrl = picUrl;
    }

    public String getGameDetail() {
        return gameDetail;
    }

    public void setGameDetail(String gameDetail) {
        this.gameDetail = gameDetail;
    }

    public boolean isGameMode() {
        return gameMode;
    }

    public void setGameMode(boolean gameMode) {
        this.gameMode = gameMode;
    }

    public boolean isNewEngine() {
        return newEngine;
    }

    public void setNewEngine(boolean newEngine) {
        this.newEngine = newEngine;
    }

    public boolean isUgc() {
        return ugc;
    }

    public void setUgc(boolean ugc) {
        this.ugc = ugc;
    }
}
