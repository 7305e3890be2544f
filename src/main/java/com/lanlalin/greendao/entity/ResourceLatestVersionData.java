package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Latest resource versions of a game, stored as JSON in GAME.LATEST_RES_VERSIONS.
 */
public class ResourceLatestVersionData implements Serializable, Cloneable {

    private long gresVersion;
    /**
     * The version of the engine's common resources the game needs.
     */
    private long cresVersion;

    public ResourceLatestVersionData() {
    }

    public long getGresVersion() {
        return gresVersion;
    }

    public void setGresVersion(long gresVersion) {
        this.gresVersion = gresVersion;
    }

    public long getCresVersion() {
        return cresVersion;
    }

    public void setCresVersion(long cresVersion) {
        this.cresVersion = cresVersion;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
