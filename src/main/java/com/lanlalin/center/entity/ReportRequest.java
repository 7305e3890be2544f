/*
 * Holds one report as plain fields. The picture list is stored and returned as the same reference,
 * not copied, and it stays null until set.
 */
package com.lanlalin.center.entity;

import java.util.List;

/**
 * A report of a user or content.
 */
public class ReportRequest {
    /**
     * The id of the reported target is a primitive, so it reads 0 until set, never null.
     */
    private long targetId;
    private String type;
    private String reason;
    private String content;
    /**
     * Later changes to the list passed in show through getPics, because only the reference is
     * kept.
     */
    private List<String> pics;

    public long getTargetId() {
        return targetId;
    }

    public void setTargetId(long targetId) {
        this.targetId = targetId;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getReason() {
        return reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List<String> getPics() {
        return pics;
    }

    public void setPics(List<String> pics) {
        this.pics = pics;
    }
}
