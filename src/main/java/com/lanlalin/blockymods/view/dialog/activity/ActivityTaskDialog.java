package com.lanlalin.blockymods.view.dialog.activity;

import android.app.Activity;

import com.lanlalin.blockymods.utils.ActivityTaskListener;
import com.lanlalin.blockymods.web.CampaignApi;
import com.lanlalin.center.router.manager.ActivityTracker;

/**
 * Shows the recharge activity task popup on the top activity at most once per interval: the time
 * it was last shown is kept here (a new login resets it to 0 so the popup may show again).
 */
public class ActivityTaskDialog {

    private static ActivityTaskDialog instance;

    private long lastShowTime;

    public static synchronized ActivityTaskDialog getInstance() {
        if (instance == null) {
            instance = new ActivityTaskDialog();
        }
        return instance;
    }

    public void setLastShowTime(long lastShowTime) {
        this.lastShowTime = lastShowTime;
    }

    /**
     * interval is the least time in milliseconds since the last show; 0 shows whenever asked.
     */
    public void showTasks(long interval) {
        long now = System.currentTimeMillis();
        if (now - lastShowTime < interval) {
            return;
        }
        Activity activity = ActivityTracker.getTopActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        lastShowTime = now;
        CampaignApi.getActivityTaskTitleList(activity, new ActivityTaskListener(activity, "activity_task_dialog", null));
    }
}
