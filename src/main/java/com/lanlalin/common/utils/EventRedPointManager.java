package com.lanlalin.common.utils;

import androidx.databinding.ObservableArrayMap;

/**
 * Red points of the event list: a status per key (1 shows the point), observed by bindings.
 */
public class EventRedPointManager {
    private static final EventRedPointManager INSTANCE = new EventRedPointManager();

    public final ObservableArrayMap<String, Integer> redPointStatusSet = new ObservableArrayMap<>();

    public static EventRedPointManager getInstance() {
        return INSTANCE;
    }

    /**
     * True while any key shows its point.
     */
    public boolean getRedPointWholeStatus() {
        for (int i = 0; i < redPointStatusSet.size(); i++) {
            Integer status = redPointStatusSet.valueAt(i);
            if (status != null && status == 1) {
                return true;
            }
        }
        return false;
    }
}
