/*
 * Keeps raw career figures and turns them into display strings. The time getters pass seconds
 * through hours() and the rate getters pass fractions through percent(), both computed on each
 * call from the current field values.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Locale;

/**
 * Game career figures of a user. Times are in seconds, rates are fractions from 0 to 1; the *Text
 * members give them as the career card shows them.
 */
public class UserGameCareerInfo implements Serializable {

    /**
     * Null until setGameTimeMap is called; the getter hands back this same map instance, so
     * changes made through it show up here.
     */
    private HashMap<String, Long> gameTimeMap;
    private int killCount;
    private int totalTime;
    private int averageTime;
    private double completeRate;
    private double victoryRate;

    public UserGameCareerInfo() {
    }

    public HashMap<String, Long> getGameTimeMap() {
        return gameTimeMap;
    }

    public void setGameTimeMap(HashMap<String, Long> gameTimeMap) {
        this.gameTimeMap = gameTimeMap;
    }

    public int getKillCount() {
        return killCount;
    }

    public void setKillCount(int killCount) {
        this.killCount = killCount;
    }

    public int getTotalTime() {
        return totalTime;
    }

    public void setTotalTime(int totalTime) {
        this.totalTime = totalTime;
    }

    /** 5400 seconds give "1.5h". */
    public String getTotalTimeText() {
        return hours(totalTime);
    }

    public String getAverageTimeText() {
        return hours(averageTime);
    }

    /** 0.456 gives "46%". */
    public String getCompleteRateText() {
        return percent(completeRate);
    }

    public String getVictoryRateText() {
        return percent(victoryRate);
    }

    /**
     * Divides as float and rounds to one decimal, so 90 seconds give "0.0h" and 1800 give "0.5h";
     * Locale.US keeps the decimal point a '.' whatever the device locale.
     */
    private static String hours(int seconds) {
        return String.format(Locale.US, "%.1fh", seconds / 3600f);
    }

    /**
     * Math.round returns a long, so the text has no decimals: 1.0 gives "100%" and 0 gives "0%".
     * Values outside 0 to 1 are not clamped, so 1.2 gives "120%".
     */
    private static String percent(double rate) {
        return Math.round(rate * 100) + "%";
    }
}
