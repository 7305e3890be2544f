/*
 * Handles the show-diamond-ads message for StartGameFragment. If a video is ready, it marks an
 * interstitial as pending and asks a new MainPresenter to show ads of type 1 on the fragment's
 * activity. If not, it shows the ads-loading toast.
 */
package com.lanlalin.indiegame.view.fragment.start;

import com.lanlalin.indiegame.AdsManager;
import com.lanlalin.indiegame.bedwar.R;
import com.lanlalin.indiegame.helper.TipToast;
import com.lanlalin.indiegame.view.fragment.main.MainPresenter;
import com.lanlalin.messager.bundle.MessageCallback;

class AdsClickListener implements MessageCallback {
    final StartGameFragment fragment;

    AdsClickListener(StartGameFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onCall() {
        if (AdsManager.getInstance().isVideoReady()){
            AdsManager.getInstance().setInterstitialPending(true);
            new MainPresenter().showAds(fragment.getActivity(), 1);
        } else {
            TipToast.showTip(fragment.getContext(), R.string.ads_is_loading);
        }
    }
}
