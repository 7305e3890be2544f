/*
 * Holds one process-wide instance, created lazily on first access to the nested holder class. The
 * instance carries an enabled flag, initially false, and a first-in-first-out queue of strings.
 */
package com.lanlalin.center.utils;

import java.util.LinkedList;
import java.util.Queue;

public class StringQueueManager {
    private boolean enabled = false;
    private final Queue<String> pendingQueue = new LinkedList<>();

    private StringQueueManager() {}

    private static class InstanceHolder {
        private static final StringQueueManager INSTANCE = new StringQueueManager();
    }

    public static StringQueueManager getInstance() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * 设置是否启用
     */
    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }
}
