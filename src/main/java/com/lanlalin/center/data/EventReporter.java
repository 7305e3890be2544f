/*
 * Reports analytics events through ReportDataAdapter, adding a prefix to the event key that
 * depends on the game id. Ids starting with "g2" that are not on GameIdChecker's list are also
 * reported under a second key that has the id appended.
 */
package com.lanlalin.center.data;

import android.content.Context;

import com.lanlalin.common.interfaces.ReportDataAdapter;

public class EventReporter {
    public static void reportEvent(Context context, String gameId, String eventKey) {
        reportEvent(context, gameId, eventKey, null);
    }

    public static void reportEvent(Context context, String gameId, String eventKey, String value) {
        // A null gameId reports nothing at all.
        if (gameId != null) {
            // No id can start with both "g1" and "g2", so at most one prefix is added.
            if (gameId.startsWith("g1")) {
                eventKey = "old_" + eventKey;
            }
            if (gameId.startsWith("g2")) {
                eventKey = "new_" + eventKey;
            }
            if (value == null) {
                ReportDataAdapter.onEvent(context, eventKey);
            } else {
                ReportDataAdapter.onEvent(context, eventKey, value);
            }
            // For example, gameId "g2030" with key "start" reports "new_start" and then
            // "new_start_g2030". "g2005" is on the list, so it reports only "new_start".
            if (gameId.startsWith("g2") && !GameIdChecker.isValidGameId(gameId)) {
                if (value == null) {
                    ReportDataAdapter.onEvent(context, eventKey + "_" + gameId);
                } else {
                    ReportDataAdapter.onEvent(context, eventKey + "_" + gameId, value);
                }
            }
        }
    }
}
