package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * The star code of the user and whether it is disabled.
 */
@MessageTag("cu:videoStar")
public class StarCodeUserMessage extends MessageContent {
    private String starCode;
    private int disable;

    public StarCodeUserMessage() {
    }

    public StarCodeUserMessage(String starCode, int disable) {
        this.starCode = starCode;
        this.disable = disable;
    }

    public String getStarCode() {
        return starCode;
    }

    public int getDisable() {
        return disable;
    }
}
