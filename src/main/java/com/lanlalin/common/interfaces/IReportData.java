/*
 * Contract for an event reporter: init prepares it with a context, then it receives named events
 * with an optional label and map, errors, and activity resume and pause.
 */
package com.lanlalin.common.interfaces;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

public interface IReportData {
    void init(Context context);

    void onEvent(Context context, String eventId);

    void onEvent(Context context, String eventId, String label);

    void onEvent(Context context, String eventId, Map map);

    void onEvent(Context context, String eventId, String label, Map map);

    void onError(Context context, Throwable throwable);

    void onResume(Activity activity);

    void onPause(Activity activity);
}
