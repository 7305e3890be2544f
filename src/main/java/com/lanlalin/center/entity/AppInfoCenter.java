package com.lanlalin.center.entity;

/**
 * Holds configuration fetched at runtime.
 */
public class AppInfoCenter {
    private static AppInfoCenter appInfoCenter;

    private AppInfoCenter() {
    }

    /**
     * Lazy and unsynchronised, so the first call should happen on a single thread. Otherwise two
     * instances may be created.
     */
    public static AppInfoCenter newInstance() {
        if (appInfoCenter == null) {
            appInfoCenter = new AppInfoCenter();
        }
        return appInfoCenter;
    }

    private AppConfig appConfig;//系统配置信息
    private AdsCdConfig adsCdConfig;//广告cd信息
    private ResCheckEntity resCheckEntity;
    private LatestVersion latestVersion;
    private boolean authTokenSuccess;

    /**
     * When unset, this returns a new default object that is not stored, so changes made to it are
     * lost.
     */
    public AdsCdConfig getAdsCdConfig() {
        return adsCdConfig == null ? new AdsCdConfig() : adsCdConfig;
    }

    public void setAdsCdConfig(AdsCdConfig adsCdConfig) {
        this.adsCdConfig = adsCdConfig;
    }

    /**
     * Same as getAdsCdConfig: the default AppConfig is fresh on each call and not kept.
     */
    public AppConfig getAppConfig() {
        return appConfig == null ? new AppConfig() : appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    /**
     * Returns null until it is set.
     */
    public LatestVersion getLatestVersion() {
        return latestVersion;
    }

    public void setLatestVersion(LatestVersion latestVersion) {
        this.latestVersion = latestVersion;
    }

    public ResCheckEntity getResCheckEntity() {
        return resCheckEntity;
    }

    public void setResCheckEntity(ResCheckEntity resCheckEntity) {
        this.resCheckEntity = resCheckEntity;
    }

    public boolean isAuthTokenSuccess() {
        return authTokenSuccess;
    }

    public void setAuthTokenSuccess(boolean authTokenSuccess) {
        this.authTokenSuccess = authTokenSuccess;
    }


    private String latelyRegion = "";

    public String getLatelyRegion() {
        return latelyRegion;
    }

    public void setLatelyRegion(String latelyRegion) {
        this.latelyRegion = latelyRegion;
    }
}
