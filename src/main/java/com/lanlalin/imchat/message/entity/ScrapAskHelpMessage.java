package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A request to a friend for a scrap card, naming the scrap asked for.
 */
@MessageTag("app:scrapAskHelp")
public class ScrapAskHelpMessage extends MessageContent {
    private long scrapId;
    private String scrapName;

    public long getScrapId() {
        return scrapId;
    }

    public void setScrapId(long scrapId) {
        this.scrapId = scrapId;
    }

    public String getScrapName() {
        return scrapName;
    }

    public void setScrapName(String scrapName) {
        this.scrapName = scrapName;
    }
}
