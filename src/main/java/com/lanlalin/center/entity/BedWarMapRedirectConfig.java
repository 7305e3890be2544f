package com.lanlalin.center.entity;

/**
 * Sends a share of players (ratio: [from, to] of 100) of a game to another game or game mode.
 */
public class BedWarMapRedirectConfig {
    private String gameId;
    private String gameMode;
    private int[] ratio;

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public int[] getRatio() {
        return ratio;
    }

    public void setRatio(int[] ratio) {
        this.ratio = ratio;
    }

    @Override
    public String toString() {
        return "BedWarMapRedirectConfig{gameId='" + gameId + "', gameMode='" + gameMode + "', ratio=" + java.util.Arrays.toString(ratio) + "}";
    }
}
