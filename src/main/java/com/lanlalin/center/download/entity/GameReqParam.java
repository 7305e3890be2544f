/*
 * Carries the game a resource job is for and the common, game and map resource versions it asks
 * for. Each setter returns this, so a request can be built in one chained expression, and Gson
 * serializes it along with the rest of the MergeBuilder.
 */
package com.lanlalin.center.download.entity;

import com.lanlalin.greendao.entity.Game;

/**
 * The game a resource download is for, and the resource versions it brings; setters chain.
 */
public class GameReqParam {
    /**
     * The Game object and gameId are stored independently; setting one leaves the other as it was.
     */
    private Game game;
    private String gameId;
    private String commonResVersion;
    private String gameResVersion;
    private String mapResVersion;

    public Game getGame() {
        return game;
    }

    public GameReqParam setGame(Game game) {
        this.game = game;
        return this;
    }

    public String getGameId() {
        return gameId;
    }

    public GameReqParam setGameId(String gameId) {
        this.gameId = gameId;
        return this;
    }

    public String getCommonResVersion() {
        return commonResVersion;
    }

    public GameReqParam setCommonResVersion(String commonResVersion) {
        this.commonResVersion = commonResVersion;
        return this;
    }

    public String getGameResVersion() {
        return gameResVersion;
    }

    public GameReqParam setGameResVersion(String gameResVersion) {
        this.gameResVersion = gameResVersion;
        return this;
    }

    public String getMapResVersion() {
        return mapResVersion;
    }

    public GameReqParam setMapResVersion(String mapResVersion) {
        this.mapResVersion = mapResVersion;
        return this;
    }
}
