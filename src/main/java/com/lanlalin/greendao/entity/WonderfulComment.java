package com.lanlalin.greendao.entity;

import java.io.Serializable;

/**
 * A featured comment of a game, stored in the JSON list GAME.COMMENT_LIST.
 */
public class WonderfulComment implements Serializable {

    private String content;
    private String nickName;

    public WonderfulComment() {
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }
}
