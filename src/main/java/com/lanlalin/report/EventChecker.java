package com.lanlalin.report;

import android.text.TextUtils;

import com.lanlalin.greendao.entity.report.EventInfoRequest;

/**
 * The parameter check of SandboxReportService: an event is stored only with its key, its module
 * and its action given.
 */
class EventChecker {

    static boolean isValid(EventInfoRequest event) {
        return !TextUtils.isEmpty(event.getEvent()) && !TextUtils.isEmpty(event.getEventType())
                && !TextUtils.isEmpty(event.getPlatform());
    }
}
