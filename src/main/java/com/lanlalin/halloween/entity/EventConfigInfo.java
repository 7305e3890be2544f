package com.lanlalin.halloween.entity;

/**
 * One page of an event as the server lists it: its activityId is the event's id and the page's
 * template number joined by '#' (e.g. "halloween2026#6", the chest page of event halloween2026);
 * stage 0 not started (startAfter seconds to go), 1 running, 2 ended but still shown, 3 closed;
 * endAfter seconds left.
 */
public class EventConfigInfo {

    private String activityId;
    private int priority;
    private int stage;
    private long startAfter;
    private long endAfter;
    private transient String eventId = "";
    private transient String tempNum = "";

    /** Splits activityId into the event's id and the template number. */
    public void extractEventIdAndTempNumFromActivityId() {
        String id = activityId == null ? "" : activityId;
        int mark = id.lastIndexOf('#');
        eventId = mark < 0 ? id : id.substring(0, mark);
        tempNum = mark < 0 ? "" : id.substring(mark + 1);
    }

    public String getActivityId() {
        return activityId;
    }

    public int getPriority() {
        return priority;
    }

    public int getStage() {
        return stage;
    }

    public long getStartAfter() {
        return startAfter;
    }

    public long getEndAfter() {
        return endAfter;
    }

    public String getEventId() {
        return eventId;
    }

    public String getTempNum() {
        return tempNum;
    }
}
