package com.lanlalin.imchat.message.entity;

import com.lanlalin.center.entity.XScrapCardInfo;

import io.rong.imlib.MessageTag;
import io.rong.imlib.model.MessageContent;

/**
 * A scrap-card help offer sent in a chat: the scrap (id, name, picture, level) and who offers it.
 */
@MessageTag("app:scrapHelp")
public class ScrapHelpMessage extends MessageContent {
    private long userId;
    private String nickName;
    private long scrapId;
    private String scrapName;
    private String scrapUrl;
    private int scrapLevel;
    private int scrapNum;

    public static ScrapHelpMessage getInstanceFromXScrapCardInfo(XScrapCardInfo info) {
        ScrapHelpMessage message = new ScrapHelpMessage();
        message.userId = info.getUserId();
        message.nickName = info.getNickName();
        message.scrapId = info.getScrapId();
        message.scrapName = info.getScrapName();
        message.scrapUrl = info.getScrapPic();
        message.scrapLevel = info.getScrapLevel();
        message.scrapNum = info.getScrapValue();
        return message;
    }

    public long getUserId() {
        return userId;
    }

    public String getNickName() {
        return nickName;
    }

    public long getScrapId() {
        return scrapId;
    }

    public String getScrapName() {
        return scrapName;
    }

    public String getScrapUrl() {
        return scrapUrl;
    }

    public int getScrapLevel() {
        return scrapLevel;
    }

    public int getScrapNum() {
        return scrapNum;
    }
}
