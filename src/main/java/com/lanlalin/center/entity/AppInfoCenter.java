package com.lanlalin.center.entity;

import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.google.gson.Gson;
import com.lanlalin.common.base.app.BaseApplication;
import com.lanlalin.common.utils.SharedUtils;

import java.util.Locale;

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

    private boolean nowParty;

    /**
     * Whether the player is in a party now.
     */
    public boolean isNowParty() {
        return nowParty;
    }

    public void setNowParty(boolean nowParty) {
        this.nowParty = nowParty;
    }

    /**
     * Whether the rating image required in Vietnam is shown (welcome screen, home toolbar, game
     * loading image); follows needShowPoliticalImage, refreshed by updateShowPoliticalImage.
     */
    public final ObservableBoolean showPoliticalImage = new ObservableBoolean(needShowPoliticalImage());

    /**
     * True for players in Vietnam: the account's country, or the device's when the account has
     * none.
     */
    public static boolean needShowPoliticalImage() {
        String country = AccountCenter.newInstance().country.get();
        if (TextUtils.isEmpty(country)) {
            country = Locale.getDefault().getCountry();
        }
        return "VN".equalsIgnoreCase(country);
    }

    /**
     * Called after a login, when the account's country may have changed.
     */
    public void updateShowPoliticalImage() {
        showPoliticalImage.set(needShowPoliticalImage());
    }

    /**
     * Set when the auth token request failed with a server error, so the start-up shows the
     * locked-area page.
     */
    private boolean needLockArea;

    public boolean isNeedLockArea() {
        return needLockArea;
    }

    public void setNeedLockArea(boolean needLockArea) {
        this.needLockArea = needLockArea;
    }

    /**
     * The device block the server reported (code 17), as stored under "key.device.blocked.info"
     * until the user confirms the report dialog; null when none is stored or it does not parse.
     */
    public BlockAccountResult getBlockAccount() {
        String blockedJson = SharedUtils.getString(BaseApplication.getContext(), "key.device.blocked.info");
        if (TextUtils.isEmpty(blockedJson)) {
            return null;
        }
        try {
            return new Gson().fromJson(blockedJson, BlockAccountResult.class);
        } catch (Exception e) {
            return null;
        }
    }
}
