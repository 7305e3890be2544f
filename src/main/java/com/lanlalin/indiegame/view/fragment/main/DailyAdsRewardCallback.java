/*
 * Allows one reward video per calendar day for each user. It compares today's yyyy-MM-dd date with
 * the date of the last watch, which is stored under a key built from the user id. Only on a new
 * day with a ready video does it store the new time, set the interstitial-pending flag and show
 * the ad. That flag makes AdsRewardListener deliver the reward through a message.
 */
package com.lanlalin.indiegame.view.fragment.main;

import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.common.utils.DateUtils;
import com.lanlalin.common.utils.SharedUtils;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.messager.bundle.MessageCallback;

class DailyAdsRewardCallback implements MessageCallback {
    final MainViewModel owner;

    DailyAdsRewardCallback(MainViewModel owner) {
        this.owner = owner;
    }

    @Override
    public void onCall() {
        final long time1 = System.currentTimeMillis();
        String day1 = DateUtils.timeStamp2Date(time1, "yyyy-MM-dd");

        long time2 = SharedUtils.getLong(owner.activity, String.valueOf(AccountCenter.newInstance().userId.get()) + "ads.game.watch.time");
        String day2 = DateUtils.timeStamp2Date(time2, "yyyy-MM-dd");

        if (!day1.equals(day2)) {
            if (AdsManager.getInstance().isVideoReady()) {
                // The time is stored before the ad is shown, so the day already counts as used if
                // the video is not finished.
                SharedUtils.putLong(owner.activity, String.valueOf(AccountCenter.newInstance().userId.get()) + "ads.game.watch.time", System.currentTimeMillis());
                AdsManager.getInstance().setInterstitialPending(true);
                AdsManager.getInstance().showRewardAd(owner.activity, 3);
            } else {
                TipToast.showTip(owner.activity, R.string.ads_resource_not_has);
            }
        } else {
            TipToast.showTip(owner.activity, R.string.campaign_reward_received);
        }
    }
}
