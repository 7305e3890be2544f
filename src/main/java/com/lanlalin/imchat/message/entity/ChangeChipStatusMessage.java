package com.lanlalin.imchat.message.entity;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A change of a chip exchange: operation 2 taken, else offered.
 */
@MessageTag("cu:newYearGoods")
public class ChangeChipStatusMessage extends MessageContent {
    private String uuid;
    private int operation;

    public ChangeChipStatusMessage() {
    }

    public ChangeChipStatusMessage(String uuid, int operation) {
        this.uuid = uuid;
        this.operation = operation;
    }

    public String getUuid() {
        return uuid;
    }

    public int getOperation() {
        return operation;
    }
}
