package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * Latest resource versions of a game, stored as JSON in GAME.LATEST_RES_VERSIONS.
 */
public class ResourceLatestVersionData implements Serializable, Cloneable {

    private long gresVersion;

    public ResourceLatestVersionData() {
    }

    public long getGresVersion() {
        return gresVersion;
    }

    public void setGresVersion(long gresVersion) {
        this.gresVersion = gresVersion;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        return super.clone();
    }
}
