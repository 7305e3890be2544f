package com.lanlalin.greendao.entity.report;

import java.util.List;

/**
 * Body of one report upload: the stored events of a batch and the name of the app that sends them.
 */
public class EventRequest {

    private List<EventInfoRequest> events;
    private String appName;

    public EventRequest(List<EventInfoRequest> events, String appName) {
        this.events = events;
        this.appName = appName;
    }

    public List<EventInfoRequest> getEvents() {
        return events;
    }

    public String getAppName() {
        return appName;
    }
}
