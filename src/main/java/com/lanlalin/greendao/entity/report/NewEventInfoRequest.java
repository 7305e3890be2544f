/*
 * Serializable event record with the same six fields as EventInfoRequest but only a no-arg
 * constructor, so every field is filled through setters. The two classes share no supertype, so
 * moving a record between them means copying each field by hand.
 */
package com.lanlalin.greendao.entity.report;

import java.io.Serializable;

/**
 * Event row of table NEW_EVENT_INFO_REQUEST, same columns as EventInfoRequest.
 */
public class NewEventInfoRequest implements Serializable {

    private Long ID;
    private String event;
    private String eventType;
    private String platform;
    private String data;
    /**
     * Boxed like ID, so it is null when no user is attached.
     */
    private Long userId;

    public NewEventInfoRequest() {
    }

    public Long getID() {
        return ID;
    }

    public void setID(Long ID) {
        this.ID = ID;
    }

    public String getEvent() {
        return event;
    }

    public void setEvent(String event) {
        this.event = event;
    }

    public String getEventType() {
        return eventType;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }

    public Long getUserId() {
        return userId;
    }

    public void setUserId(Long userId) {
        this.userId = userId;
    }
}
