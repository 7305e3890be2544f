/*
 * Holds one lazily created instance whose fetchConfig fetches and activates Firebase Remote
 * Config. It does so only on the "sandbox" channel and only when the app config has remote config
 * switched on. Debug builds first lower the minimum fetch interval to 60 seconds, and
 * onConfigFetched logs the outcome.
 */
package com.lanlalin.center.utils;

import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SandboxLogUtils;

public class RemoteConfigHolder {

    private RemoteConfigHolder() {
    }

    /**
     * Both conditions must hold; any other channel id skips the fetch even when the config flag is
     * on.
     */
    private boolean isRemoteConfigEnabled() {
        return "sandbox".equals(BaseApplication.getApp().getChannelId())
                && AppInfoCenter.newInstance().getAppConfig().isOpenRemoteConfig();
    }

    /**
     * Logs at error level for both success and failure. A failed task that carries no exception
     * logs nothing here.
     */
    private static void onConfigFetched(Task<Boolean> task) {
        if (task.isSuccessful()) {
            boolean updated = task.getResult();
            SandboxLogUtils.tag("RemoteConfigHolder").e("Config params updated: success " + updated + ", and the size is " + FirebaseRemoteConfig.getInstance().getAll().size());
        } else {
            Throwable e = task.getException();
            if(e != null) {
                SandboxLogUtils.tag("RemoteConfigHolder").e("Config params updated: failed:" + e.getMessage());
            }
        }
    }

    public static RemoteConfigHolder getInstance() {
        return InstanceHolder.getInstance();
    }

    public void fetchConfig() {
        if (!isRemoteConfigEnabled()) {
            return;
        }
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        String type = BaseModuleApp.getBuildType();
        if ("debug".equals(type)) {
            remoteConfig.setConfigSettingsAsync(
                    new FirebaseRemoteConfigSettings.Builder()
                            .setMinimumFetchIntervalInSeconds(60)
                            .build());
            Log.d("RemoteConfigHolder", "initializing debug");
        }
        remoteConfig.fetchAndActivate()
                .addOnCompleteListener(RemoteConfigHolder::onConfigFetched)
                .addOnFailureListener(Throwable::printStackTrace);
    }

    /**
     * The nested holder defers construction until getInstance first runs, and class initialisation
     * yields one shared instance.
     */
    private static final class InstanceHolder {
        private static final RemoteConfigHolder INSTANCE = new RemoteConfigHolder();

        static RemoteConfigHolder getInstance() {
            return INSTANCE;
        }
    }
}
