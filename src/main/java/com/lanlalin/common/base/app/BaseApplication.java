/*
 * Holds the process-wide Application state that other classes read statically: the instance, a
 * worker pool, manifest meta-data, the current user and the hosts in use. Meta-data is read once
 * and cached; every settable host or key falls back to its meta-data value while its field is
 * null. The user fields are plain mirrors that callers set at sign-in.
 */
package com.lanlalin.common.base.app;

import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Base of the app's Application classes. Keeps the instance for static access, a shared worker
 * pool, and the settings read from the manifest's application meta-data:
 * BASE_URL, BACKUP_BASE_URL (main API hosts), FIXED_URL, FIXED_URL_BACKUP (config host),
 * APP_VERSION (version code sent to the server), ROOT_PATH (root folder of caches), CHANNEL_ID,
 * SANDBOX_RONG_KEY and GARENA_RONG_KEY (IM keys). It also mirrors the signed-in user's id, region
 * and token, and the hosts switched to after sign-in (temp URLs, which start as the meta-data
 * ones).
 */
public class BaseApplication extends Application {
    /**
     * Names of the manifest meta-data entries; metaString and getMetaDataAppVersion look values up
     * by them.
     */
    public static final String META_BASE_URL = "BASE_URL";
    public static final String META_BACKUP_BASE_URL = "BACKUP_BASE_URL";
    public static final String META_FIXED_URL = "FIXED_URL";
    public static final String META_FIXED_URL_BACKUP = "FIXED_URL_BACKUP";
    public static final String META_APP_VERSION = "APP_VERSION";
    public static final String META_ROOT_PATH = "ROOT_PATH";
    public static final String META_CHANNEL_ID = "CHANNEL_ID";
    public static final String META_SANDBOX_RONG_KEY = "SANDBOX_RONG_KEY";
    public static final String META_GARENA_RONG_KEY = "GARENA_RONG_KEY";

    /**
     * Set in attachBaseContext as well as onCreate, so getContext works for code that runs between
     * the two, such as a ContentProvider's onCreate.
     */
    private static BaseApplication app;
    /**
     * Static and made once in onCreate; null until then.
     */
    private static NamedThreadPool threadPool;

    /**
     * Cached by metaData() after the first read, and never re-read.
     */
    private Bundle metaData;
    /**
     * Null means "use the manifest's value"; passing null to a setter goes back to it.
     */
    private String baseUrl;
    private String backupBaseUrl;
    private String tempUrl;
    private String tempBackupUrl;
    /**
     * Zero until a user is set.
     */
    private long curUserId;
    // Empty, not null, until a user signs in: request signing and the region checks read them.
    private String curUserRegion = "";
    private String accessToken = "";
    private long registerTime;
    private long deviceRegisterTime;
    private boolean hasReportMd5;
    private String sandboxRongKey;
    private String garenaRongKey;

    public static Context getContext() {
        return app;
    }

    public static BaseApplication getApp() {
        return app;
    }

    public static NamedThreadPool getThreadPool() {
        return threadPool;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        app = this;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;
        // Made only if absent, so a pool handed out earlier stays the one in use.
        if (threadPool == null) {
            threadPool = new NamedThreadPool();
        }
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
    }

    private Bundle metaData() {
        // Reads the manifest once. If the package lookup fails or the manifest has no meta-data,
        // an empty Bundle is cached, so every getter then answers "" or 0 instead of failing.
        if (metaData == null) {
            try {
                ApplicationInfo info = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
                metaData = info.metaData;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
            }
            if (metaData == null) {
                metaData = new Bundle();
            }
        }
        return metaData;
    }

    private String metaString(String name) {
        // A missing entry gives ""; a non-text entry gives its text, e.g. a CHANNEL_ID written as
        // 1001 is stored as an Integer and comes back "1001".
        Object value = metaData().get(name);
        return value == null ? "" : String.valueOf(value);
    }

    public String getMetaDataBaseUrl() {
        return metaString(META_BASE_URL);
    }

    public String getMetaDataBackupBaseUrl() {
        return metaString(META_BACKUP_BASE_URL);
    }

    public int getMetaDataAppVersion() {
        // A number entry is used directly; a text entry is parsed, so "12" gives 12, while a
        // missing entry or text like "v12" gives 0.
        Object value = metaData().get(META_APP_VERSION);
        if (value instanceof Number) {
            return ((Number) value).intValue();
        }
        try {
            return value == null ? 0 : Integer.parseInt(value.toString());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public String getMetaDataRootPath() {
        return metaString(META_ROOT_PATH);
    }

    public String getFixedUrl() {
        return metaString(META_FIXED_URL);
    }

    public String getFixedUrlBackup() {
        return metaString(META_FIXED_URL_BACKUP);
    }

    public String getChannelId() {
        return metaString(META_CHANNEL_ID);
    }

    /**
     * The IM key of the user's region once known, else the manifest's.
     */
    public String getSandboxRongKey() {
        // Setting null goes back to the manifest's key.
        return sandboxRongKey != null ? sandboxRongKey : metaString(META_SANDBOX_RONG_KEY);
    }

    public void setSandboxRongKey(String sandboxRongKey) {
        this.sandboxRongKey = sandboxRongKey;
    }

    public String getGarenaRongKey() {
        return garenaRongKey != null ? garenaRongKey : metaString(META_GARENA_RONG_KEY);
    }

    public void setGarenaRongKey(String garenaRongKey) {
        this.garenaRongKey = garenaRongKey;
    }

    /**
     * Empty when the package lookup fails.
     */
    public String getVersionName() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    public String getBaseUrl() {
        return baseUrl != null ? baseUrl : getMetaDataBaseUrl();
    }

    public void setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public String getBackupBaseUrl() {
        return backupBaseUrl != null ? backupBaseUrl : getMetaDataBackupBaseUrl();
    }

    public void setBackupBaseUrl(String backupBaseUrl) {
        this.backupBaseUrl = backupBaseUrl;
    }

    /**
     * Falls back to the manifest's base URL, not to getBaseUrl: after setBaseUrl alone, getTempUrl
     * still answers the manifest host.
     */
    public String getTempUrl() {
        return tempUrl != null ? tempUrl : getMetaDataBaseUrl();
    }

    public void setTempUrl(String tempUrl) {
        this.tempUrl = tempUrl;
    }

    /**
     * Likewise falls back to the manifest's backup host, not to getBackupBaseUrl.
     */
    public String getTempBackupUrl() {
        return tempBackupUrl != null ? tempBackupUrl : getMetaDataBackupBaseUrl();
    }

    public void setTempBackupUrl(String tempBackupUrl) {
        this.tempBackupUrl = tempBackupUrl;
    }

    public long getCurUserId() {
        return curUserId;
    }

    public void setCurUserId(long curUserId) {
        this.curUserId = curUserId;
    }

    public String getCurUserRegion() {
        return curUserRegion;
    }

    public void setCurUserRegion(String curUserRegion) {
        this.curUserRegion = curUserRegion;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public long getRegisterTime() {
        return registerTime;
    }

    public void setRegisterTime(long registerTime) {
        this.registerTime = registerTime;
    }

    public long getDeviceRegisterTime() {
        return deviceRegisterTime;
    }

    public void setDeviceRegisterTime(long deviceRegisterTime) {
        this.deviceRegisterTime = deviceRegisterTime;
    }

    public boolean isHasReportMd5() {
        return hasReportMd5;
    }

    public void setHasReportMd5(boolean hasReportMd5) {
        this.hasReportMd5 = hasReportMd5;
    }

    /**
     * The app's worker pool. setName names the threads it starts from then on, so a task can be
     * told apart in thread dumps.
     */
    public static class NamedThreadPool extends ThreadPoolExecutor {
        /**
         * Shared by every name, and never reset: if four threads were made before
         * setName("upload"), the next is "upload-5".
         */
        private final AtomicInteger count = new AtomicInteger();
        /**
         * Volatile so a name set on one thread is seen by the factory on whichever thread starts
         * the next worker.
         */
        private volatile String name = "app-pool";

        NamedThreadPool() {
            // Four core threads, up to eight, with idle extras kept 30 seconds. The queue has no
            // bound, so tasks wait in it once the core threads are busy; ThreadPoolExecutor starts
            // threads past the core only when its queue refuses a task.
            super(4, 8, 30, TimeUnit.SECONDS, new LinkedBlockingQueue<>());
            setThreadFactory(runnable -> {
                // Names threads like "app-pool-1"; daemon threads do not keep the process's VM
                // alive.
                Thread thread = new Thread(runnable, name + "-" + count.incrementAndGet());
                thread.setDaemon(true);
                return thread;
            });
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
