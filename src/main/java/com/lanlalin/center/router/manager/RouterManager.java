package com.lanlalin.center.router.manager;

import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.interfaces.ReportDataAdapter;

/**
 * Told when a routed page (a template screen) is destroyed: reports "fragment_destroy_event" with
 * the page's class name, the end of the "fragment_resume_event"/"fragment_pause_event" pair
 * MvvmBaseFragment reports.
 */
public class RouterManager {

    public static void onPageDestroy(String pageName) {
        ReportDataAdapter.onEvent(BaseApplication.getContext(), "fragment_destroy_event", pageName);
    }
}
