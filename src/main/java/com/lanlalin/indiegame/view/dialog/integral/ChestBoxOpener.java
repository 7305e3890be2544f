/*
 * Sends the request to open one integral chest box, identified by integral, reward and box ids.
 * The reply goes through ChestOpenBoxListener, which passes only a successful box on to callback.
 */
package com.lanlalin.indiegame.view.dialog.integral;

import android.content.Context;

import com.lanlalin.indiegame.entity.ChestOpenBox;
import com.lanlalin.indiegame.interfaces.ResultCallback;
import com.lanlalin.indiegame.web.ChestCampaignApi;

public class ChestBoxOpener {

    public void openBox(Context context, int integralId, int rewardId, int boxId,
                        ResultCallback<ChestOpenBox> callback) {
        ChestCampaignApi.getChestIntegralRewardInfo(context, integralId, rewardId, boxId,
                new ChestOpenBoxListener(this, callback, context));
    }
}
