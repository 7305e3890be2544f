/*
 * Holds everything needed to join a dispatched game: the server address, chat room, map details,
 * game type, region, country, resource version, request ids and CDN list. Every field is public
 * and also has a getter and setter, so a caller may use either. The class is Serializable.
 */
package com.lanlalin.center.entity;

import com.lanlalin.file.entity.CdnConfigDetail;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * A game server chosen by the dispatcher, with the map and chat room to use; the signature,
 * timestamp and dispatcher URL are copied in from the MiniGameToken that asked for it.
 */
public class Dispatch implements Serializable {
    /**
     * Public fields let callers write values without the setters. The setters add no checks, so
     * both routes behave the same.
     */
    public String dispUrl;
    public String signature;
    /**
     * Its accessors are named getGAddr and setGAddr, with a capital G.
     */
    public String gAddr;
    public String chatRoomId;
    public String mapName;
    public String mapUrl;
    public String mapId;
    public String gameType;
    public String region;
    public int resVersion;
    public String country;
    /**
     * Held as a long with no unit conversion here.
     */
    public long timestamp;
    /**
     * Keyed by Long, so lookups must pass a boxed Long. An Integer key of the same value would not
     * match.
     */
    public Map<Long, String> requestIds;
    /**
     * For serialization to succeed, the assigned map, list and CdnConfigDetail objects must
     * themselves be serializable. Otherwise writing the object throws NotSerializableException.
     */
    public List<CdnConfigDetail> cdns;

    public String getDispUrl() {
        return dispUrl;
    }

    public void setDispUrl(String dispUrl) {
        this.dispUrl = dispUrl;
    }

    public String getSignature() {
        return signature;
    }

    public void setSignature(String signature) {
        this.signature = signature;
    }

    public String getGAddr() {
        return gAddr;
    }

    public void setGAddr(String gAddr) {
        this.gAddr = gAddr;
    }

    public String getChatRoomId() {
        return chatRoomId;
    }

    public void setChatRoomId(String chatRoomId) {
        this.chatRoomId = chatRoomId;
    }

    public String getMapName() {
        return mapName;
    }

    public void setMapName(String mapName) {
        this.mapName = mapName;
    }

    public String getMapUrl() {
        return mapUrl;
    }

    public void setMapUrl(String mapUrl) {
        this.mapUrl = mapUrl;
    }

    public String getMapId() {
        return mapId;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public String getGameType() {
        return gameType;
    }

    public void setGameType(String gameType) {
        this.gameType = gameType;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public int getResVersion() {
        return resVersion;
    }

    public void setResVersion(int resVersion) {
        this.resVersion = resVersion;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public Map<Long, String> getRequestIds() {
        return requestIds;
    }

    public void setRequestIds(Map<Long, String> requestIds) {
        this.requestIds = requestIds;
    }

    public List<CdnConfigDetail> getCdns() {
        return cdns;
    }

    public void setCdns(List<CdnConfigDetail> cdns) {
        this.cdns = cdns;
    }
}
