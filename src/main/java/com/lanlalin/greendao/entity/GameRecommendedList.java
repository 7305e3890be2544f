/*
 * Holds the fields of one recommended game and turns them into a Game for the game lists.
 * Accessors store values as given; toGameObject copies five fields from the item it is passed into
 * a new Game built from that item's game id.
 */
package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A game the detail page recommends (an item of the detail's gameRecommendedList): the fields the
 * recommended games list shows.
 */
public class GameRecommendedList implements Serializable {

    private String gameId;
    private String gameTitle;
    private String gameCoverPic;
    private String likeability;
    private int onlineNumber;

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

    public String getGameCoverPic() {
        return gameCoverPic;
    }

    public void setGameCoverPic(String gameCoverPic) {
        this.gameCoverPic = gameCoverPic;
    }

    public String getLikeability() {
        return likeability;
    }

    public void setLikeability(String likeability) {
        this.likeability = likeability;
    }

    public int getOnlineNumber() {
        return onlineNumber;
    }

    public void setOnlineNumber(int onlineNumber) {
        this.onlineNumber = onlineNumber;
    }

    /**
     * A Game with the item's fields, for the game lists.
     */
    public Game toGameObject(GameRecommendedList item) {
        // Every value comes from the item argument, not from this instance, so the result depends
        // only on what is passed; a null item throws NullPointerException here.
        Game game = new Game(item.getGameId());
        game.setGameTitle(item.getGameTitle());
        game.setGameCoverPic(item.getGameCoverPic());
        game.setLikeability(item.getLikeability());
        game.setOnlineNumber(item.getOnlineNumber());
        return game;
    }
}
