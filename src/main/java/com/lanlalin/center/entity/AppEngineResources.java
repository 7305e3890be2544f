/*
 * Groups three long resource versions (common, game, map) with a list of file items, serializable
 * as a whole. The static build method returns a fresh empty instance whose versions are 0 and
 * whose items are null.
 */
package com.lanlalin.center.entity;

import java.io.Serializable;
import java.util.List;

/**
 * The engine resource versions and files of a game.
 */
public class AppEngineResources implements Serializable {
    private long commonResVersion;
    private long gameResVersion;
    private long mapResVersion;
    /**
     * Stored by reference as passed to setItems.
     */
    private List<AppEngineResourceUpdateItem> items;

    public long getCommonResVersion() {
        return commonResVersion;
    }

    public void setCommonResVersion(long commonResVersion) {
        this.commonResVersion = commonResVersion;
    }

    public long getGameResVersion() {
        return gameResVersion;
    }

    public void setGameResVersion(long gameResVersion) {
        this.gameResVersion = gameResVersion;
    }

    public long getMapResVersion() {
        return mapResVersion;
    }

    public void setMapResVersion(long mapResVersion) {
        this.mapResVersion = mapResVersion;
    }

    public List<AppEngineResourceUpdateItem> getItems() {
        return items;
    }

    public void setItems(List<AppEngineResourceUpdateItem> items) {
        this.items = items;
    }

    /**
     * Equivalent to the no-argument constructor; no fields are filled in.
     */
    public static AppEngineResources build() {
        return new AppEngineResources();
    }
}
