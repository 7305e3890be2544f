/*
 * Answers a rewarded-ad request from the game engine. It reads the game id, ad type, params and ad
 * id from the message and passes them to AdsManager when a video is ready. Otherwise it replies at
 * once with a failed result and shows the no-ads toast.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.messager.MessageCenter;
import com.lanlalin.messager.bundle.MessageBundle;
import com.lanlalin.messager.bundle.MessageDataCallback;

class EngineAdsListener implements MessageDataCallback {
    final StartGameFragment fragment;

    EngineAdsListener(StartGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCall(MessageBundle data) {

        String gameId = data.getString("game.id");
        int adsType = data.getInt("game.ads.type", 0);
        String adsParams = data.getString("game.ads.params");
        String adsId = data.getString("game.ads.id");

        if (AdsManager.getInstance().isVideoReady()){
            AdsManager.getInstance().onRewardAdRequest(gameId, adsType, adsParams, adsId);
        } else {
            // The failure reply carries the ad type and params with is.success set to false. The
            // game id and ad id are not sent back.
            MessageBundle bundle = new MessageBundle();
            bundle.putInt("game.ads.type", adsType);
            bundle.putString("game.ads.params", adsParams);
            bundle.putBoolean("game.ads.is.success", false);
            MessageCenter.getInstance().sendWithData("com.lanlalin.IndieGame.bedwarshow.engine1.ads.result", bundle);
            TipToast.showTip(this.fragment.getContext(), R.string.no_ads);
        }
    }
}
