/*
 * Process-wide holder for state gathered at run time: the auth-token outcome, latest version,
 * resource check result, app config and ad cooldown config. Callers reach the single instance
 * through newInstance, which creates it on first call and returns the same object afterwards.
 */
package com.lanlalin.indiegame.entity;

public class AppInfoCenter {
    private static AppInfoCenter appInfoCenter;

    private boolean authTokenSuccess;
    private LatestVersion latestVersion;
    private ResCheckEntity resCheckEntity;

    private AppConfig appConfig;
    private AdsCdConfig adsCdConfig;

    private AppInfoCenter() {

    }

    public static AppInfoCenter newInstance() {
        if (appInfoCenter == null) {
            appInfoCenter = new AppInfoCenter();
        }
        return appInfoCenter;
    }

    public AdsCdConfig getAdsCdConfig() {
        // With nothing stored, a new default is built on every call and never kept, so changes
        // made to it are lost; its getters then yield 300000 and 1800000.
        return adsCdConfig == null ? new AdsCdConfig() : adsCdConfig;
    }

    public void setAdsCdConfig(AdsCdConfig adsCdConfig) {
        this.adsCdConfig = adsCdConfig;
    }

    public AppConfig getAppConfig() {
        // Same fallback: an unsaved default with version 0 and every flag false.
        return appConfig == null ? new AppConfig() : appConfig;
    }

    public void setAppConfig(AppConfig appConfig) {
        this.appConfig = appConfig;
    }

    public boolean isAuthTokenSuccess() {
        return authTokenSuccess;
    }

    public void setAuthTokenSuccess(boolean authTokenSuccess) {
        this.authTokenSuccess = authTokenSuccess;
    }

    public LatestVersion getLatestVersion() {
        // Unlike the two config getters, this returns null until a value is set.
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
}
