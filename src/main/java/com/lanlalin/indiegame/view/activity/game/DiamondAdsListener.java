/*
 * Handles the data message that reports a diamond-ad result. It shows a reward dialog built from
 * the message's icon values, with no click handler. It then passes the current user id to the ad
 * timing helper.
 */
package com.lanlalin.indiegame.view.activity.game;

import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.center.view.dialog.CampaignGetIntegralRewardDialog;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

class DiamondAdsListener implements MessageDataCallback {

    final IndieGameEchoesActivity activity;

    DiamondAdsListener(IndieGameEchoesActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCall(MessageBundle messageBundle) {

        // When the bundle holds no int under this key, the bundled diamond icon is used.
        int image = messageBundle.getInt("diamond.ads.ico", R.mipmap.ic_diamond);
        String str = messageBundle.getString("diamond.ads.ico");

        new CampaignGetIntegralRewardDialog(activity)
                .setIntData(image,str)
                .setOnViewClick(null)
                .show();

        AdsTimeUtils.clickToShowVideo(activity, AccountCenter.newInstance().userId.get());
    }
}
