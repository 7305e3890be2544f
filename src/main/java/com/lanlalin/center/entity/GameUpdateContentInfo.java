package com.lanlalin.center.entity;

/**
 * What changed in a game's update, and how often it was shown.
 */
public class GameUpdateContentInfo {
    private String content;
    private int count;

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
