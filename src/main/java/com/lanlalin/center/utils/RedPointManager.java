package com.lanlalin.center.utils;

import com.lanlalin.common.utils.EventRedPointManager;

/**
 * Totals of the event red points.
 */
public class RedPointManager {

    /**
     * How many events show their red point (status 1).
     */
    public static int getTotalCount() {
        int count = 0;
        EventRedPointManager manager = EventRedPointManager.getInstance();
        for (int i = 0; i < manager.redPointStatusSet.size(); i++) {
            Integer status = manager.redPointStatusSet.valueAt(i);
            if (status != null && status == 1) {
                count++;
            }
        }
        return count;
    }
}
