// Stand-in for the TradPlus ads SDK (com.tradplus.ads), which no registry serves: never ready;
// every load fails with "no fill" on the main thread, as the SDK reports failures.
package com.tradplus.ads.open.reward;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.tradplus.ads.base.bean.TPAdError;

public class TPReward {
    private RewardAdListener listener;

    public TPReward(Context context, String unitId) {
    }

    public void setAdListener(RewardAdListener listener) {
        this.listener = listener;
    }

    public void setAutoLoadCallback(boolean autoLoadCallback) {
    }

    public void loadAd() {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdFailed(TPAdError.noFill());
            }
        });
    }

    public boolean isReady() {
        return false;
    }

    public void entryAdScenario(String sceneId) {
    }

    public void showAd(Activity activity, String sceneId) {
    }
}
