package com.lanlalin.center.entity;

import androidx.databinding.ObservableField;

/**
 * The visitor (not signed-in) account: its id and token. One instance per process, restored by
 * CenterStorage.
 */
public class VisitorCenter {
    private static VisitorCenter instance;
    public ObservableField<Long> userId = new ObservableField<>(0L);
    public ObservableField<String> token = new ObservableField<>("");

    public static synchronized VisitorCenter newInstance() {
        if (instance == null) {
            instance = new VisitorCenter();
        }
        return instance;
    }

    public static synchronized void setInstance(VisitorCenter visitorCenter) {
        instance = visitorCenter;
    }
}
