package com.lanlalin.blockymods.view.dialog.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.lanlalin.common.messenger.Messenger;
import com.lanlalin.imchat.entity.CampaignRedPointPush;

import java.util.ArrayList;
import java.util.List;

/**
 * Counts the user's online time for the "online_time" activity tasks. Each task is the online
 * time it needs in milliseconds (-1 for a task already claimed); when the time counted since
 * startTasks reaches one, the campaign red point is raised as for a finished task.
 */
public class OnlineTimeTaskManager {

    private static OnlineTimeTaskManager instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Long> tasks = new ArrayList<>();
    private long startTime;
    private boolean running;

    public static synchronized OnlineTimeTaskManager getInstance() {
        if (instance == null) {
            instance = new OnlineTimeTaskManager();
        }
        return instance;
    }

    public boolean isRunning() {
        return running;
    }

    public void startTasks(List<Long> taskTimes) {
        startTime = SystemClock.elapsedRealtime();
        running = true;
        schedule(taskTimes);
    }

    /**
     * The counted time keeps running; only the task list is replaced.
     */
    public void updateTasks(List<Long> taskTimes) {
        if (!running) {
            startTasks(taskTimes);
            return;
        }
        schedule(taskTimes);
    }

    private void schedule(List<Long> taskTimes) {
        handler.removeCallbacksAndMessages(null);
        tasks.clear();
        if (taskTimes != null) {
            tasks.addAll(taskTimes);
        }
        long elapsed = SystemClock.elapsedRealtime() - startTime;
        for (Long time : tasks) {
            if (time == null || time < 0) {
                continue;
            }
            long delay = Math.max(0L, time - elapsed);
            handler.postDelayed(this::onTaskReached, delay);
        }
    }

    private void onTaskReached() {
        Messenger.getDefault().send(new CampaignRedPointPush(1, 1), "token.campaign.red.point");
    }
}
