package com.lanlalin.halloween.entity;

import java.util.List;

/**
 * The server's list of events (/activity/api/v2/short/activity), each page of an event an entry.
 */
public class AllEventInfoResponse {

    private List<EventConfigInfo> statusList;

    public List<EventConfigInfo> getStatusList() {
        return statusList;
    }
}
