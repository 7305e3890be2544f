package com.lanlalin.center.view.widget.listcountdownview;

import java.util.HashMap;
import java.util.Map;

/**
 * Runs the count-downs of a list, one per key (e.g. a task id), so a row that is bound again does
 * not start a second timer.
 */
public class CountDownManager {

    private static CountDownManager instance;

    private final Map<String, ListCountDownTimer> timers = new HashMap<>();

    public static synchronized CountDownManager getInstance() {
        if (instance == null) {
            instance = new CountDownManager();
        }
        return instance;
    }

    /**
     * Starts the timer, cancelling the one held under the same key.
     */
    public void addTimer(String key, ListCountDownTimer timer) {
        ListCountDownTimer old = timers.put(key, timer);
        if (old != null && old != timer) {
            old.cancel();
        }
        timer.start();
    }

    public void cancelAll() {
        for (ListCountDownTimer timer : timers.values()) {
            timer.cancel();
        }
        timers.clear();
    }

    /** Stops and forgets every count-down, when the list that holds them goes. */
    public void release() {
        cancelAll();
    }
}
