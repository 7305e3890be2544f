/*
 * A data holder for one game or video link entry. Its setters return this so values can be set in
 * a chain, while gamePic has a getter but no setter.
 */
package com.lanlalin.videosubmit.entity;

/**
 * A game of the contest (code, name and picture) and, when sent, a video link with its video type.
 */
public class LinkInfo {
    private String link;
    private String videoType;
    private String gameCode;
    private String gameName;
    private String gamePic;

    public String getLink() {
        return link;
    }

    /**
     * Each setter returns the same object, for example new
     * LinkInfo().setGameCode(code).setLink(url).
     */
    public LinkInfo setLink(String link) {
        this.link = link;
        return this;
    }

    public String getVideoType() {
        return videoType;
    }

    public LinkInfo setVideoType(String videoType) {
        this.videoType = videoType;
        return this;
    }

    public String getGameCode() {
        return gameCode;
    }

    public LinkInfo setGameCode(String gameCode) {
        this.gameCode = gameCode;
        return this;
    }

    public String getGameName() {
        return gameName;
    }

    public LinkInfo setGameName(String gameName) {
        this.gameName = gameName;
        return this;
    }

    public String getGamePic() {
        return gamePic;
    }
}
