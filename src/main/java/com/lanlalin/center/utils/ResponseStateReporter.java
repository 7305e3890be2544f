package com.lanlalin.center.utils;

import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.common.base.app.BaseApplication;

/**
 * Reports when the temp login service turns from answering to asking for retries (code 21014)
 * or back, once per change.
 */
public class ResponseStateReporter {
    public static final ResponseStateReporter instance = new ResponseStateReporter();

    private Boolean lastAnswered;

    public synchronized void update(boolean answered) {
        if (lastAnswered != null && lastAnswered == answered) {
            return;
        }
        lastAnswered = answered;
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "temp_service_state", answered ? "answered" : "retry");
    }
}
