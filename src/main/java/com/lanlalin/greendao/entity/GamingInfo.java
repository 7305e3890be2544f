/*
 * Describes a friend's current game session: room address, game instance id, region id, a
 * private-party flag, an app version and a target id. The no-argument constructor and paired
 * getters and setters give it the bean shape that reflective JSON mapping works with.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * The game a friend is playing, stored as JSON in FRIEND.GAMING_INFO.
 */
public class GamingInfo implements Serializable {

    private String roomAddr;
    private String gameInstanceId;
    private String regionId;
    /**
     * Kept as an int rather than a boolean, so values other than 0 and 1 are stored unchanged;
     * unset, it reads 0.
     */
    private int isPrivateParty;
    private int appVersion;
    private long targetId;

    public GamingInfo() {
    }

    public String getRoomAddr() {
        return roomAddr;
    }

    public void setRoomAddr(String roomAddr) {
        this.roomAddr = roomAddr;
    }

    public String getGameInstanceId() {
        return gameInstanceId;
    }

    public void setGameInstanceId(String gameInstanceId) {
        this.gameInstanceId = gameInstanceId;
    }

    public String getRegionId() {
        return regionId;
    }

    public void setRegionId(String regionId) {
        this.regionId = regionId;
    }

    public int getIsPrivateParty() {
        return isPrivateParty;
    }

    public void setIsPrivateParty(int isPrivateParty) {
        this.isPrivateParty = isPrivateParty;
    }

    public int getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(int appVersion) {
        this.appVersion = appVersion;
    }

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }
}
