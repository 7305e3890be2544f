/*
 * Single shared holder for the campaign entry point: it decides from the app config whether the
 * campaign is on, fetches and caches its logo, picks the red-point or normal logo for display and
 * shows the Christmas level dialog. checkLogo fills the cache and, for accounts other than Guest,
 * stores the full reward list; bindLogo then reuses that cache through CampaignLogoFieldCallback.
 */
package com.lanlalin.indiegame.campaign;

import android.content.Context;
import androidx.databinding.ObservableField;

import com.lanlalin.center.entity.ChristmasLevel;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.AppConfig;
import com.lanlalin.center.entity.AppInfoCenter;
import com.lanlalin.indiegame.campaign.ui.dialog.ChristmasLevelDialog;
import com.lanlalin.indiegame.entity.CampaignLogo;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.ChestCampaignApi;

import java.io.Serializable;

public class CampaignLogoManager {

    /**
     * Cached logo, package-visible so the callbacks can read and fill it; null until the first
     * successful fetch.
     */
    CampaignLogo logo;

    /**
     * Binds only while the loading flag is set and then clears it, so repeated calls do nothing
     * until the flag is set again.
     */
    public void refreshLogo(Context context, ObservableField<String> logoField) {
        if (loading) {
            bindLogo(context, logoField);
            loading = false;
        }
    }

    public void checkLogo(Context context, ObservableField<Boolean> showLogoField) {
        showLogoField.set(isActivityEnabled());
        if (showLogoField.get() && logo == null) {
            loadLogo(context, campaignLogo -> logo = campaignLogo);
            if(!"Guest".equals(AccountCenter.newInstance().nickName.get())) {
                loadCampaignRedPoint(context);
            }
        }

    }

    private CampaignLogoManager() {
    }

    public static CampaignLogoManager getInstance() {
        if (instance == null) {
            instance = new CampaignLogoManager();
        }
        return instance;
    }

    /**
     * On when a config exists, its show flag is set and its activity version code is at most 214.
     * Example: a code of 200 turns the campaign on, 215 turns it off.
     */
    private boolean isActivityEnabled() {
        AppConfig appConfig = AppInfoCenter.newInstance().getAppConfig();
        return appConfig != null
                && appConfig.isShowActivity()
                && 214 >= appConfig.getActivityVersionCode();
    }

    /**
     * The callback gets onSuccess(null) when the campaign is off, the level is null, the cast
     * fails or the dialog is cancelled, so the caller can carry on in each of those cases.
     */
    public void showChristmasLevel(Context context, Serializable christmasLevel, ResultCallback callback) {
        if (isActivityEnabled()) {
            try {
                ChristmasLevel level = (ChristmasLevel) christmasLevel;
                if (level != null) {
                    ChristmasLevelDialog dialog = new ChristmasLevelDialog(context, level);
                    dialog.setOnCancelListener(dialogInterface -> callback.onSuccess(null));
                    dialog.show();
                } else {
                    callback.onSuccess(null);
                }
            } catch (Exception e) {
                e.printStackTrace();
                callback.onSuccess(null);
            }
        } else {
            callback.onSuccess(null);
        }
    }

    private static CampaignLogoManager instance;
    private boolean loading = false;

    private void loadCampaignRedPoint(Context context) {
        ChestCampaignApi.getChristmasAllRewards(context, 1,
                new ChristmasRewardCallback(this));
    }

    void loadLogo(Context context, ResultCallback<CampaignLogo> callback) {
        ChestCampaignApi.getCampaignLogo(context,
                new CampaignLogoCallback(this, callback));
    }

    public void bindLogo(Context context, ObservableField<String> logoField) {
        if (isActivityEnabled()) {
            ChestCampaignApi.getChristmasRedPoint(context,
                    new CampaignLogoFieldCallback(this, logoField, context));
        }
    }
}
