/*
 * Holds one game's disk cache record as plain properties: identity and display fields, launch
 * parameters, last-opened time, size on disk, a string-to-string map, two int flags and a boolean.
 * Every getter returns the stored value and every setter overwrites it with no checks, so nulls
 * and any numbers pass through unchanged.
 */
package com.lanlalin.greendao.entity;

import java.util.Map;

/**
 * Entity mapped to table "GAME_DISK_CACHE_INFO" by GameDiskCacheInfoDao.
 */
public class GameDiskCacheInfo {

    private String gameId;
    private String gameTitle;
    private String gameName;
    private String gameCoverPic;
    /**
     * An int, not a boolean, like isUgcGame: any value can be stored, and an unset field reads as
     * 0.
     */
    private int isNewEngine;
    private String startParams;
    private long lastOpenedTime;
    private long diskSpaceSize;
    /**
     * getMapPathName and setMapPathName hand over this same map reference, so changes made through
     * a returned map show up in this entity; the field stays null until set.
     */
    private Map<String, String> mapPathName;
    private boolean isDataChange;
    private int isUgcGame;

    public GameDiskCacheInfo() {
    }

    public String getGameId() {
        return gameId;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public void setGameTitle(String gameTitle) {
        this.gameTitle = gameTitle;
    }

    public String getGameName() {
        return gameName;
    }

    public void setGameName(String gameName) {
        this.gameName = gameName;
    }

    public String getGameCoverPic() {
        return gameCoverPic;
    }

    public void setGameCoverPic(String gameCoverPic) {
        this.gameCoverPic = gameCoverPic;
    }

    public int getIsNewEngine() {
        return isNewEngine;
    }

    public void setIsNewEngine(int isNewEngine) {
        this.isNewEngine = isNewEngine;
    }

    public String getStartParams() {
        return startParams;
    }

    public void setStartParams(String startParams) {
        this.startParams = startParams;
    }

    public long getLastOpenedTime() {
        return lastOpenedTime;
    }

    public void setLastOpenedTime(long lastOpenedTime) {
        this.lastOpenedTime = lastOpenedTime;
    }

    public long getDiskSpaceSize() {
        return diskSpaceSize;
    }

    public void setDiskSpaceSize(long diskSpaceSize) {
        this.diskSpaceSize = diskSpaceSize;
    }

    public Map<String, String> getMapPathName() {
        return mapPathName;
    }

    public void setMapPathName(Map<String, String> mapPathName) {
        this.mapPathName = mapPathName;
    }

    /**
     * Uses a get prefix although it returns a boolean, and reads false until set.
     */
    public boolean getIsDataChange() {
        return isDataChange;
    }

    public void setIsDataChange(boolean isDataChange) {
        this.isDataChange = isDataChange;
    }

    public int getIsUgcGame() {
        return isUgcGame;
    }

    public void setIsUgcGame(int isUgcGame) {
        this.isUgcGame = isUgcGame;
    }
}
