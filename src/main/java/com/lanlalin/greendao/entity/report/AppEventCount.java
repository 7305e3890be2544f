/*
 * Counter that pairs an event name and type with a count. ID is boxed, so an unsaved row carries
 * null, and count is a primitive long that starts at 0. The class itself never changes count;
 * callers set it.
 */
package com.lanlalin.greendao.entity.report;

/**
 * Entity mapped to table "APP_EVENT_COUNT" by AppEventCountDao.
 */
public class AppEventCount {

    private Long ID;
    private String event;
    private String eventType;
    private long count;

    public AppEventCount() {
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

    public long getCount() {
        return count;
    }

    public void setCount(long count) {
        this.count = count;
    }
}
