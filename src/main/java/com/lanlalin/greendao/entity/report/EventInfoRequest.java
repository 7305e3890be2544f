/*
 * Serializable event record with a name, type, platform, optional data payload and a user id;
 * EventRequest groups a list of these into one upload body. The longer constructor delegates to
 * the shorter one and then adds data, while ID is always left null for storage to fill.
 */
package com.lanlalin.greendao.entity.report;

import java.io.Serializable;

/**
 * Entity mapped to table "EVENT_INFO_REQUEST" by EventInfoRequestDao.
 */
public class EventInfoRequest implements Serializable {

    private Long ID;
    private String event;
    private String eventType;
    private String platform;
    private String data;
    /**
     * This is a boxed Long, so an event can be kept without a user; the constructors pass it
     * through unchanged, null included.
     */
    private Long userId;

    public EventInfoRequest() {
    }

    public EventInfoRequest(String event, String eventType, String platform, Long userId) {
        this.event = event;
        this.eventType = eventType;
        this.platform = platform;
        this.userId = userId;
    }

    /**
     * The parameter order is event, data, eventType, platform, userId, with data second. Swapping
     * any two String arguments compiles and silently stores the values in the wrong fields.
     */
    public EventInfoRequest(String event, String data, String eventType, String platform, Long userId) {
        this(event, eventType, platform, userId);
        this.data = data;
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
