/*
 * Carries the feature switches fetched by IUserApi.loadAppConfig: one integer version code plus
 * nine boolean flags, each with a plain getter and setter. A fresh instance reports version 0 and
 * every flag false, and that is exactly what AppInfoCenter.getAppConfig hands back when no config
 * has been stored, so every gated feature reads as off until a real config is set.
 */
package com.lanlalin.indiegame.entity;

public class AppConfig {
    /**
     * Stays 0 until set, so a default AppConfig always reports version 0.
     */
    private int activityVersionCode;
    /**
     * Fields keep the is prefix while the accessors drop it, so field isShowAds pairs with
     * isShowAds() and setShowAds(); renaming one side leaves the other name unchanged.
     */
    private boolean isShowAds;
    private boolean isShowMoreGame;
    private boolean isShowActivity;
    private boolean isShowChest;
    private boolean isShowThirdPart;
    private boolean isShowShare;
    private boolean isShowCampaign;
    private boolean isOpenMorePay;
    /**
     * Like the other flags, false unless a setter has run.
     */
    private boolean isOpenUpdateSO;

    public int getActivityVersionCode() {
        return activityVersionCode;
    }

    public void setActivityVersionCode(int activityVersionCode) {
        this.activityVersionCode = activityVersionCode;
    }

    public boolean isShowAds() {
        return isShowAds;
    }

    public void setShowAds(boolean showAds) {
        isShowAds = showAds;
    }

    public boolean isShowMoreGame() {
        return isShowMoreGame;
    }

    public void setShowMoreGame(boolean showMoreGame) {
        isShowMoreGame = showMoreGame;
    }

    public boolean isShowActivity() {
        return isShowActivity;
    }

    public void setShowActivity(boolean showActivity) {
        isShowActivity = showActivity;
    }

    public boolean isShowChest() {
        return isShowChest;
    }

    public void setShowChest(boolean showChest) {
        isShowChest = showChest;
    }

    public boolean isShowThirdPart() {
        return isShowThirdPart;
    }

    public void setShowThirdPart(boolean showThirdPart) {
        isShowThirdPart = showThirdPart;
    }

    public boolean isShowShare() {
        return isShowShare;
    }

    public void setShowShare(boolean showShare) {
        isShowShare = showShare;
    }

    public boolean isShowCampaign() {
        return isShowCampaign;
    }

    public void setShowCampaign(boolean showCampaign) {
        isShowCampaign = showCampaign;
    }

    public boolean isOpenMorePay() {
        return isOpenMorePay;
    }

    public void setOpenMorePay(boolean openMorePay) {
        isOpenMorePay = openMorePay;
    }

    public boolean isOpenUpdateSO() {
        return isOpenUpdateSO;
    }

    public void setOpenUpdateSO(boolean openUpdateSO) {
        isOpenUpdateSO = openUpdateSO;
    }
}
