package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A shared game: its id, title and cover picture.
 */
@MessageTag("app:betagamedetail")
public class BetaGameDetailMessage extends MessageContent {
    private String gameId;
    private String gameTitle;
    private String gameCoverPic;

    public BetaGameDetailMessage() {
    }

    public BetaGameDetailMessage(String gameId, String gameTitle, String gameCoverPic) {
        this.gameId = gameId;
        this.gameTitle = gameTitle;
        this.gameCoverPic = gameCoverPic;
    }

    public String getGameId() {
        return gameId;
    }

    public String getGameTitle() {
        return gameTitle;
    }

    public String getGameCoverPic() {
        return gameCoverPic;
    }
}
