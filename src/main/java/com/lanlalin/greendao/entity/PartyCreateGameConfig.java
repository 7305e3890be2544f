/*
 * Holds one game mode a player can create: a mode key, its display name, a banner picture and a
 * language, all strings that stay null until set. It implements Serializable so instances can be
 * passed by Java serialization.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A party/hall/fast-start mode of a game, stored in JSON lists of the GAME table.
 */
public class PartyCreateGameConfig implements Serializable {

    private String gameMode;
    private String gameModeName;
    private String bannerPic;
    private String language;

    public PartyCreateGameConfig() {
    }

    public String getGameMode() {
        return gameMode;
    }

    public void setGameMode(String gameMode) {
        this.gameMode = gameMode;
    }

    public String getGameModeName() {
        return gameModeName;
    }

    public void setGameModeName(String gameModeName) {
        this.gameModeName = gameModeName;
    }

    public String getBannerPic() {
        return bannerPic;
    }

    public void setBannerPic(String bannerPic) {
        this.bannerPic = bannerPic;
    }

    /**
     * Language has a getter but no setter in this class, so after the no-argument constructor only
     * serialization or a reflective mapper can give it a value; otherwise it reads null.
     */
    public String getLanguage() {
        return language;
    }
}
