// Stand-in for the TradPlus ads SDK (com.tradplus.ads), which no registry serves: an empty banner
// view whose every load fails with "no fill" on the main thread, as the SDK reports failures.
package com.tradplus.ads.open.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.tradplus.ads.base.bean.TPAdError;

public class TPBanner extends FrameLayout {
    private BannerAdListener listener;

    public TPBanner(Context context) {
        super(context);
    }

    public void setAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void setAutoLoadCallback(boolean autoLoadCallback) {
    }

    public void loadAd(String unitId) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (listener != null) {
                listener.onAdLoadFailed(TPAdError.noFill());
            }
        });
    }
}
