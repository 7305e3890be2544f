package com.lanlalin.blockymods;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import com.lanlalin.blockymods.utils.ProcessInfoUtils;
import com.lanlalin.blockymods.utils.ip.IpAddressFetcher;
import com.lanlalin.blockymods.utils.logic.RongCloudInit;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.router.manager.ActivityTracker;
import com.lanlalin.center.router.moduleApplication.BaseModuleApp;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.MessageMediator;

/**
 * The host app's Application. At start it passes the manifest settings on to BaseModuleApp (the
 * server key, environment, report hosts and account-cancel page the center's web layer and pages
 * read), loads the saved account, sets up the IM client,
 * joins the in-process message center and the messenger service, counts started activities so
 * the app knows whether it is in the foreground, and in the main process reports the device.
 */
public class BlockyModsApp extends GameApplication {
    public static final String META_API_KEY = "API_KEY";
    public static final String META_ENV = "ENV";
    public static final String META_REPORT_BASE_URL = "REPORT_BASE_URL";
    public static final String META_REPORT_BACKUP_URL = "REPORT_BACKUP_URL";
    public static final String META_NO_FCM_PUSH = "NO_FCM_PUSH";
    public static final String META_ACCOUNT_CANCEL_URL = "ACCOUNT_CANCEL_URL";
    /** The address lookup's host (IpAddressFetcher names a fixed one). */
    public static final String META_IP_API_BASE_URL = "IP_API_BASE_URL";

    private int startedActivities;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleConfig();
        AccountCenter.getAccountInfo();
        mirrorAccount(AccountCenter.newInstance());
        // In every process (RongCloudInit itself leaves the game process without plug-ins).
        RongCloudInit.initRongCloud();
        // register this as receiver.
        MessageCenter.getInstance().register(this);
        MessageMediator.INSTANCE.registerService(this);
        registerActivityLifecycleCallbacks(new ForegroundCounter());
        ActivityTracker.registerLifecycleCallbacks(this, null, null, null);
        // Only the main process reports the device (its id, and the device info that also fills
        // the advertising id the auth request sends); the game and push processes do not.
        if (ProcessInfoUtils.getProcessType(this) == ProcessInfoUtils.PROCESS_MAIN) {
            // The address the requests carry (BaseUrlInterceptor reads it from IpAddressHolder).
            IpAddressFetcher.fetchIpAddress();
            ProcessInfoUtils.initDeviceReport();
        }
    }

    /**
     * Values missing from the manifest are left unset; the key is set to "" rather than null, as
     * the request signing reads it for every call.
     */
    private void initModuleConfig() {
        Bundle meta = readMetaData();
        BaseModuleApp.setApplicationId(getPackageName());
        BaseModuleApp.setPackageName(getPackageName());
        BaseModuleApp.setApiKey(meta.getString(META_API_KEY, ""));
        BaseModuleApp.setEnv(meta.getString(META_ENV));
        BaseModuleApp.setReportBaseUrl(meta.getString(META_REPORT_BASE_URL, getMetaDataBaseUrl()));
        BaseModuleApp.setReportBackupUrl(meta.getString(META_REPORT_BACKUP_URL, getMetaDataBackupBaseUrl()));
        AppFlags.noFcmPush = meta.getBoolean(META_NO_FCM_PUSH, false);
        BaseModuleApp.setAccountCancelUrl(meta.getString(META_ACCOUNT_CANCEL_URL, ""));
        IpAddressFetcher.baseUrl = meta.getString(META_IP_API_BASE_URL, IpAddressFetcher.baseUrl);
    }

    /**
     * The stored account is loaded without its setters, so its token, id and region are passed on
     * to the mirrors here; request signing reads the token ("" before any sign-in).
     */
    private void mirrorAccount(AccountCenter account) {
        setAccessToken(account.token.get() == null ? "" : account.token.get());
        setCurUserId(account.userId.get() == null ? 0L : account.userId.get());
        setCurUserRegion(account.region.get() == null ? "" : account.region.get());
    }

    private Bundle readMetaData() {
        try {
            ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            if (info.metaData != null) {
                return info.metaData;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return new Bundle();
    }

    /**
     * True while at least one activity of the app is started (visible); the context is the
     * caller's and does not change the answer.
     */
    public boolean isInForeground(Context context) {
        return startedActivities > 0;
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // unregister.
        MessageCenter.getInstance().unregister(this);
    }

    private class ForegroundCounter implements ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
            startedActivities++;
        }

        @Override
        public void onActivityStopped(Activity activity) {
            if (startedActivities > 0) {
                startedActivities--;
            }
        }

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }

        @Override
        public void onActivityDestroyed(Activity activity) {
        }
    }
}
