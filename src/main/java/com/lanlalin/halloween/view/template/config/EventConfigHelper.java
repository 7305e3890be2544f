package com.lanlalin.halloween.view.template.config;

/**
 * Reads an event link's activity name: the event's id and the page's template number joined by
 * '#' (DeepLinkJumper appends "#0" recharge, "#1" seven-day tasks, "#3" wish, "#5" one purchase,
 * "#6" chest to the link's id). Template "1" is looked up by the whole name.
 */
public class EventConfigHelper {

    public static String getTemplateType(String activityName) {
        int mark = activityName == null ? -1 : activityName.lastIndexOf('#');
        return mark < 0 ? "" : activityName.substring(mark + 1);
    }

    public static String getEventId(String activityName) {
        int mark = activityName == null ? -1 : activityName.lastIndexOf('#');
        return mark < 0 ? String.valueOf(activityName) : activityName.substring(0, mark);
    }

    /** The event's name in reports: its id. */
    public static String getReportEventName(String eventId) {
        return eventId;
    }
}
