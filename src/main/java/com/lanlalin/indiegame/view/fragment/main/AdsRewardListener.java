/*
 * Handles the server reply to the ad-reward claim that MainPresenter.watchAds sends. On success it
 * shows the reward in one of two ways. If DailyAdsRewardCallback set the interstitial-pending
 * flag, it sends a message; otherwise it opens a dialog. It then writes the returned diamond and
 * gold balances into AccountCenter, saves them, records the video click and sends two report
 * events. Each error code gets its own tip, and code 6002 also sends a false result when the
 * pending flag is set.
 */
package com.lanlalin.indiegame.view.fragment.main;

import android.content.Context;

import com.lanlalin.adsoversea.utils.AdsTimeUtils;
import com.lanlalin.center.entity.AccountCenter;
import com.lanlalin.center.entity.RechargeEntity;
import com.lanlalin.common.base.web.OnResponseListener;
import com.lanlalin.common.interfaces.ReportDataAdapter;
import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.DialogManager;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;

class AdsRewardListener extends OnResponseListener<RechargeEntity> {
    final MainPresenter presenter;
    final Context context;

    AdsRewardListener(MainPresenter presenter, Context context) {
        this.presenter = presenter;
        this.context = context;
    }

    @Override
    public void onSuccess(RechargeEntity rechargeEntity) {
        if (AdsManager.getInstance().getInterstitialPending()) {
            MessageBundle bundle = new MessageBundle();
            // Currency 1 picks the diamond icon; any other value, such as 2, picks the gold icon.
            // The dialog branch below uses the same rule.
            bundle.put("diamond.ads.ico", rechargeEntity.getCurrency() == 1 ? R.mipmap.ic_diamond : R.mipmap.ic_gold);
            bundle.put("diamond.ads.name", String.valueOf(rechargeEntity.getRewardQuantity()));
            bundle.put("diamond.ads.result", true);
            MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwar.show.diamond.ads.result", bundle);
        } else {
            DialogManager.getInstance().showIntegralRewardIntDialog(context, rechargeEntity.getCurrency() == 1 ? R.mipmap.ic_diamond : R.mipmap.ic_gold,
                    String.valueOf(rechargeEntity.getRewardQuantity()), null);
        }
        // success sync diamond money
        AccountCenter.newInstance().diamonds.set(rechargeEntity.getDiamonds());
        AccountCenter.newInstance().golds.set(rechargeEntity.getGolds());
        // Called only after both balances are set, so the save sees the values from this reply.
        AccountCenter.putAccountInfo();
        AdsTimeUtils.clickToShowVideo(context, AccountCenter.newInstance().userId.get());
        ReportDataAdapter.onEvent(context, "reward_ad_give", String.valueOf(AdsManager.getInstance().getRewardAmount()));
        ReportDataAdapter.onEvent(context, "click_homepage_bcubeAD");
    }

    @Override
    public void onError(int code, String message) {
        if (code == 6002) {
            TipToast.showTip(context, R.string.sign_in_has_get);
            // The tip above shows either way; only a claim made while the interstitial-pending
            // flag is set also sends a false result to the message listener.
            if (AdsManager.getInstance().getInterstitialPending()) {
                MessageBundle bundle = new MessageBundle();
                bundle.put("diamond.ads.result", false);
                MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwar.show.diamond.ads.result", bundle);
            }
        } else if (code == 6003){
            TipToast.showTip(context, R.string.sign_in_no_power);
        } else {
            TipToast.showTip(context, R.string.email_attachment_received_failed);
        }
    }

    @Override
    public void onServerError(int code) {
        TipToast.showTip(context, R.string.email_attachment_received_failed);
    }
}
