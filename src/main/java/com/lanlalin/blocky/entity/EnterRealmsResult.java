/*
 * Carries user, game, map, dispatch and chat-room values in one mutable bean, with one plain
 * getter and one plain setter per private field and no validation or cross-field logic. Only
 * getRequestId changes what it hands back, turning a null request id into an empty string. Being
 * Serializable, an instance can be written whole through Java serialization, nested Game included.
 */
package com.lanlalin.blocky.entity;

import com.lanlalin.greendao.entity.Game;

import java.io.Serializable;

/**
 * Serializing an instance whose game is non-null also requires Game to be Serializable; otherwise
 * ObjectOutputStream.writeObject throws NotSerializableException.
 */
public class EnterRealmsResult implements Serializable {
    /**
     * Primitive fields start at 0 or false until a setter runs, so for example a userId of 0
     * cannot be told apart from one that was never set.
     */
    private long userId;
    private long inviter;
    private String userName;
    private String gameAddr;
    private Game game;
    private int gameMode;
    private String userToken;
    private String resetIp;
    private String mapId;
    /**
     * The getters isNewStartMadel and isTeam and the setters setNewStartMadel and setTeam drop the
     * is prefix, so JavaBeans introspection names these properties newStartMadel and team while
     * the fields keep the prefix.
     */
    private boolean isNewStartMadel;
    private String dispatchToken;
    private int resVersion;
    private String dispatchUrl;
    private String mapUrl;
    private boolean isTeam;
    private long targetUserId;
    private String mapName;
    private String chatRoomId;
    private int region;
    private long timestamp;
    private String requestId;

    public String getChatRoomId() {
        return chatRoomId;
    }

    public String getDispatchToken() {
        return dispatchToken;
    }

    public String getDispatchUrl() {
        return dispatchUrl;
    }

    public Game getGame() {
        return game;
    }

    public String getGameAddr() {
        return gameAddr;
    }

    public int getGameMode() {
        return gameMode;
    }

    public long getInviter() {
        return inviter;
    }

    public String getMapId() {
        return mapId;
    }

    public String getMapName() {
        return mapName;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public int getRegion() {
        return region;
    }

    public String getRequestId() {
        // A null request id comes back as an empty string, so callers may use the result without a
        // null check; setRequestId(null) still stores null, and the other String getters such as
        // getMapId return null unchanged.
        if(requestId == null) {
            return "";
        }
        return requestId;
    }

    public int getResVersion() {
        return resVersion;
    }

    public String getResetIp() {
        return resetIp;
    }

    public long getTargetUserId() {
        return targetUserId;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public long getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserToken() {
        return userToken;
    }

    public boolean isNewStartMadel() {
        return isNewStartMadel;
    }

    public boolean isTeam() {
        return isTeam;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public void setDispatchToken(String dispatchToken) {
        this.dispatchToken = dispatchToken;
    }

    public void setDispatchUrl(String dispatchUrl) {
        this.dispatchUrl = dispatchUrl;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public void setGameAddr(String gameAddr) {
        this.gameAddr = gameAddr;
    }

    public void setGameMode(int gameMode) {
        this.gameMode = gameMode;
    }

    public void setInviter(long inviter) {
        this.inviter = inviter;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public void setNewStartMadel(boolean newStartMadel) {
        isNewStartMadel = newStartMadel;
    }

    public void setRegion(int region) {
        this.region = region;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setResVersion(int resVersion) {
        this.resVersion = resVersion;
    }

    public void setResetIp(String resetIp) {
        this.resetIp = resetIp;
    }

    public void setTargetUserId(long targetUserId) {
        this.targetUserId = targetUserId;
    }

    public void setTeam(boolean team) {
        isTeam = team;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserToken(String userToken) {
        this.userToken = userToken;
    }
}
