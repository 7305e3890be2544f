package com.lanlalin.greendao.entity;

import java.io.Serializable;
import java.util.Map;

/**
 * Game career figures of a user.
 */
public class UserGameCareerInfo implements Serializable {

    private Map<String, Long> gameTimeMap;
    private int killCount;
    private long totalTime;

    public UserGameCareerInfo() {
    }

    public Map<String, Long> getGameTimeMap() {
        return gameTimeMap;
    }

    public void setGameTimeMap(Map<String, Long> gameTimeMap) {
        this.gameTimeMap = gameTimeMap;
    }

    public int getKillCount() {
        return killCount;
    }

    public void setKillCount(int killCount) {
        this.killCount = killCount;
    }

    public long getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(long totalTime) {
        this.totalTime = totalTime;
    }
}
