package com.lanlalin.blockymods.view.activity.host.pages.home;

import android.app.Activity;

import com.lanlalin.center.utils.GameUtils;

/**
 * Prepares the host's home page when the host activity is created: the pooled game item views
 * (HomePageHelper), the home columns (from the database, else the server) and, once a process, the
 * engine version report.
 */
public class HomePageManager {

    private static final HomePageManager INSTANCE = new HomePageManager();

    private boolean engineVersionReported;

    public static HomePageManager getInstance() {
        return INSTANCE;
    }

    private HomePageManager() {
    }

    public void init(Activity activity) {
        HomePageHelper.getInstance().prepareAsync(activity);
        GameUtils.loadHomeFromDb();
        if (!engineVersionReported) {
            engineVersionReported = true;
            HomeModel.reportEngineVersion();
        }
    }
}
