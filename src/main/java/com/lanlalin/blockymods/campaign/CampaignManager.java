package com.lanlalin.blockymods.campaign;

import android.content.Context;

import com.lanlalin.center.listener.ActionCallback;
import com.lanlalin.center.router.manager.HalloweenManager;

import java.io.Serializable;

import rx.functions.Action1;

/**
 * Entry to the campaign (limited-time event) pages, which the event module serves through
 * HalloweenManager: banners open a campaign by its action name, and the host passes on the level a
 * game reports when it ends.
 */
public class CampaignManager {

    private static final CampaignManager INSTANCE = new CampaignManager();

    public static CampaignManager getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the event page of the named campaign, e.g. "slot_machine".
     */
    public void openCampaign(Context context, String action) {
        HalloweenManager.openHalloweenSetting(context, action);
    }

    /**
     * Called with the campaign level a game returned. Without a level nothing is shown and
     * onClosed runs at once; with one, the event module checks the campaign's state first and
     * onClosed then gets the level.
     */
    public void show(Context context, Serializable levelInfo, Action1<Object> onClosed) {
        if (levelInfo == null) {
            onClosed.call(null);
            return;
        }
        HalloweenManager.checkHalloween(context, "campaign_level", new ActionCallback() {
            @Override
            public void onResult(int stage, long value) {
                onClosed.call(levelInfo);
            }
        });
    }
}
